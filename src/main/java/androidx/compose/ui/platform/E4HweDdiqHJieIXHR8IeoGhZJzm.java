/*
 * Sets the given color as the view's spot shadow color by calling View.setOutlineSpotShadowColor.
 */
package androidx.compose.ui.platform;

import android.view.View;

public final class E4HweDdiqHJieIXHR8IeoGhZJzm {
    public static void qVMHBr7FGq8Ys7PEeOThUtQd(int outlineColor, View view) {
        view.setOutlineSpotShadowColor(outlineColor);
    }
}
