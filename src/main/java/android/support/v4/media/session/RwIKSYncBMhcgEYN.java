/*
 * Static helpers that forward to Android text-layout APIs: one sets fallback line spacing on a
 * StaticLayout builder, the other creates PrecomputedText parameters from a paint.
 */
package android.support.v4.media.session;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class RwIKSYncBMhcgEYN
{
    public static void ETTiAnb9nd(final StaticLayout.Builder builder, final boolean b) {
        builder.setUseLineSpacingFromFallbacks(b);
    }

    public static PrecomputedText.Params.Builder OC1QaoOBJgHXw6ZovFG(final TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
