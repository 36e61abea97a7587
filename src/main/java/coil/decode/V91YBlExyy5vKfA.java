/*
 * Static wrappers that each set one option on a platform ImageDecoder or AnimatedImageDrawable.
 */
package coil.decode;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;

public abstract class V91YBlExyy5vKfA {
    public static void DkwFvTG4szwl1cfR(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }

    public static void BpIGYuAF7Qe(AnimatedImageDrawable animatedImageDrawable) {
        // -1 is AnimatedImageDrawable.REPEAT_INFINITE, so the animation loops forever.
        animatedImageDrawable.setRepeatCount(-1);
    }

    public static void o5mL0DdoNwOzunhLyPwus4XWZhx9F(ImageDecoder imageDecoder) {
        // 0 is ImageDecoder.MEMORY_POLICY_LOW_RAM.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void LyRHQnkL8Ohw(ImageDecoder imageDecoder) {
        // 3 is ALLOCATOR_HARDWARE; the 1 below is ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(3);
    }

    public static void AH1ThGPlsh3avtdw(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
