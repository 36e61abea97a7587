/*
 * Static one-line helpers that apply fixed settings to platform and Material objects: an image
 * decoder's memory policy, allocator and post processor, an animated drawable's repeat count, and
 * a bottom app bar's ambient shadow color.
 */
package coil.decode;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class L09rpCUOLblzv95nULkKOSRc9NcN {
    public static void fxjNXhBSVLTZZzIor3ziSzRgBp0(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void HHFTC8p1amWVKt4tRlUeaZ6u4(ImageDecoder imageDecoder) {
        // 1 and 3, here and below, are ImageDecoder's software and hardware allocator constants.
        imageDecoder.setAllocator(1);
    }

    public static void O5gK8fx0BHhHuV6N1lpK(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    public static void FZ3v26yTSV0aPboswOckEcGuWhu0(ImageDecoder imageDecoder) {
        imageDecoder.setPostProcessor(null);
    }

    public static void BVOFToIQCu6fQZNoXH(AnimatedImageDrawable animatedImageDrawable) {
        // -1 is AnimatedImageDrawable.REPEAT_INFINITE, so the animation loops until stopped.
        animatedImageDrawable.setRepeatCount(-1);
    }

    public static void Plk75l3lrBiYGPT31(BottomAppBar bottomAppBar) {
        // Color 0 is fully transparent in ARGB, so the ambient shadow gets no visible tint.
        bottomAppBar.setOutlineAmbientShadowColor(0);
    }
}
