/*
 * Stops force-dark from being applied to the given view by calling View.setForceDarkAllowed with
 * false.
 */
package androidx.compose.ui.platform;

import android.view.View;

public final class Vu3moph3Imj {
    public static void qVMHBr7FGq8Ys7PEeOThUtQd(View view) {
        view.setForceDarkAllowed(false);
    }
}
