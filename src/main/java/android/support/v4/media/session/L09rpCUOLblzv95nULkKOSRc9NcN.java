/*
 * Static helpers that set a cutout mode on window layout params or toggle fallback-font line
 * spacing on a StaticLayout builder; each changes its argument in place.
 */
package android.support.v4.media.session;

import android.text.StaticLayout;
import android.view.WindowManager;

public abstract class L09rpCUOLblzv95nULkKOSRc9NcN {
    public static void setCutoutModeShortEdges(WindowManager.LayoutParams args) {
        args.layoutInDisplayCutoutMode = 1;
    }

    public static void applyLineSpacingFallbacks(StaticLayout.Builder builder, boolean value) {
        builder.setUseLineSpacingFromFallbacks(value);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams args) {
        args.layoutInDisplayCutoutMode = 3;
    }
}
