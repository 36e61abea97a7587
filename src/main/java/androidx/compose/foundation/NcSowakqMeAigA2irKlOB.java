/*
 * Shows a Magnifier, passing the source-center and magnifier-center coordinates straight to
 * Magnifier.show.
 */
package androidx.compose.foundation;

import android.widget.Magnifier;

public final class NcSowakqMeAigA2irKlOB {
    public static void xAbo529P1fvymNjX5vvKsnz7hdeK(Magnifier magnifier, float f, float f2, float f3, float f4) {
        magnifier.show(f, f2, f3, f4);
    }
}
