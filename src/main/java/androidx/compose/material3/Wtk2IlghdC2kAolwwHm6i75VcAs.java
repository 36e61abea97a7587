/*
 * Captures a state object and two flags, then acts as a two-argument function taking an IntSize
 * and a Constraints value. It forwards these, with the captured values, to a swipe-to-dismiss
 * function or a wide-navigation-rail function. Each constructor fixes the branch, so the Object
 * state field always holds the type its branch casts to.
 */
package androidx.compose.material3;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

public final class Wtk2IlghdC2kAolwwHm6i75VcAs implements Function2 {
    public final boolean jb6jPy77g3eOZnnjF1dl;
    public final boolean TW9ZRRsi8dbikpzp6LcVdBKqKS;
    /**
     * Holds a SwipeToDismissBoxState for branch 0 or a ModalWideNavigationRailState for branch 1.
     */
    public final Object tulFkGrgn4DKQ8FqA1uZoQwb;
    // Selects the layout function that invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;

    public Wtk2IlghdC2kAolwwHm6i75VcAs(SwipeToDismissBoxState state, boolean enabled, boolean reverse) {
        this.G0vytrwRRbo1xd6re = 0;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = state;
        this.jb6jPy77g3eOZnnjF1dl = enabled;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = reverse;
    }

    public Wtk2IlghdC2kAolwwHm6i75VcAs(boolean enabled, boolean reverse, ModalWideNavigationRailState state) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = enabled;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = reverse;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object size, Object constraints) {
        // Branch 1 is reached only through the default case. The swipe-to-dismiss target takes the
        // state first, while the navigation-rail target takes it after the two flags.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return SwipeToDismissBoxKt.UIsKlIb2hbmsml5Cz7Cvk376Jb((SwipeToDismissBoxState) this.tulFkGrgn4DKQ8FqA1uZoQwb, this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (IntSize) size, (Constraints) constraints);
            default:
                return WideNavigationRailKt.XdmnB2JDXcPbKBF(this.jb6jPy77g3eOZnnjF1dl, this.TW9ZRRsi8dbikpzp6LcVdBKqKS, (ModalWideNavigationRailState) this.tulFkGrgn4DKQ8FqA1uZoQwb, (IntSize) size, (Constraints) constraints);
        }
    }
}
