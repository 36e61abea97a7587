/*
 * Sets a view's outline spot shadow color from an ARGB color int.
 */
package androidx.compose.ui.platform;

import android.view.View;

public final class J4zLKaedgX4lVMq9X27 {
    public static void xAbo529P1fvymNjX5vvKsnz7hdeK(int i, View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
