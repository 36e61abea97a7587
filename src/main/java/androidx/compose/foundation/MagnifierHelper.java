/*
 * Sets a platform Magnifier's zoom factor to the given value, unchanged.
 */
package androidx.compose.foundation;

import android.widget.Magnifier;

public final class MagnifierHelper {
    public static void setMagnifierZoom(Magnifier magnifier, float f) {
        magnifier.setZoom(f);
    }
}
