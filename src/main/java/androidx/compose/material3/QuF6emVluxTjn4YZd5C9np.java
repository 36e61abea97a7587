/*
 * Captures two objects and, when invoked with three arguments, passes them together with the
 * call-time values to one of three bodies chosen by the switch id. Id 0 sends a Path, Size and
 * LayoutDirection to SearchBarKt with a captured Density and Animatable. Ids 1 and 2 send a
 * MeasureScope, Measurable and Constraints to the scrollable or the fixed tab row scope
 * respectively.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class QuF6emVluxTjn4YZd5C9np implements Function3 {
    public final Object jb6jPy77g3eOZnnjF1dl;
    public final Object TW9ZRRsi8dbikpzp6LcVdBKqKS;
    // Selects which lambda body invoke() calls.
    public final int G0vytrwRRbo1xd6re;

    /**
     * The two objects are stored untyped and invoke() casts them according to the id, so a pairing
     * that does not match the id fails with ClassCastException at call time rather than here.
     */
    public QuF6emVluxTjn4YZd5C9np(int switchId, Object primary, Object secondary) {
        this.G0vytrwRRbo1xd6re = switchId;
        this.jb6jPy77g3eOZnnjF1dl = primary;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = secondary;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return SearchBarKt.D6V4ZnZ82nMag9K0XIWbSva0Yw0K((Density) this.jb6jPy77g3eOZnnjF1dl, (Animatable) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (Path) p1, (Size) p2, (LayoutDirection) p3);
            case 1:
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.oqAr8IszlWkfPkEb((Function4) this.jb6jPy77g3eOZnnjF1dl, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            default:
                return TabRowKt$TabRowImpl$1$scope$1$1.oqAr8IszlWkfPkEb((Function4) this.jb6jPy77g3eOZnnjF1dl, (TabRowKt$TabRowImpl$1$scope$1$1) this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (MeasureScope) p1, (Measurable) p2, (Constraints) p3);
        }
    }
}
