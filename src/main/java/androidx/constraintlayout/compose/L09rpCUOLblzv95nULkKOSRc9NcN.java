/*
 * Converts a dp value to pixels through one of two static helpers, chosen by the stored kind: 0
 * casts the target to Density for MotionMeasurer, and any other kind casts it to State; a
 * mismatched target throws ClassCastException on each toPixels call.
 */
package androidx.constraintlayout.compose;

import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.core.state.CorePixelDp;

// Dp to pixel conversion backed by either a Density or a State, picked by index.
public final class L09rpCUOLblzv95nULkKOSRc9NcN implements CorePixelDp {
    public final int Iz4u2nbNWHfhe;
    public final Object OP305qlwQsNiUYQgB;

    public L09rpCUOLblzv95nULkKOSRc9NcN(Object target, int kind) {
        this.Iz4u2nbNWHfhe = kind;
        this.OP305qlwQsNiUYQgB = target;
    }

    @Override
    public final float toPixels(float v) {
        switch (this.Iz4u2nbNWHfhe) {
            case 0:
                return MotionMeasurer.Iz4u2nbNWHfhe((Density) this.OP305qlwQsNiUYQgB, v);
            default:
                return State.Iz4u2nbNWHfhe((State) this.OP305qlwQsNiUYQgB, v);
        }
    }
}
