/*
 * Defers a bottom sheet action, built from a SheetState, a Function0 and a CoroutineScope, until
 * invoke is called. The two constructors take the same three values and differ only in parameter
 * order. That order alone fixes the selector: state, function, scope gives 0, and state, scope,
 * function gives 1. invoke forwards the three values to a different static method for each
 * selector and returns its result.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class VSPN4VGTrioy74VBfQF2 implements Function0 {
    // Selects which ModalBottomSheet call invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;
    public final SheetState jb6jPy77g3eOZnnjF1dl;
    public final Function0 tulFkGrgn4DKQ8FqA1uZoQwb;
    public final CoroutineScope TW9ZRRsi8dbikpzp6LcVdBKqKS;

    /**
     * Parameter order (SheetState, Function0, CoroutineScope) selects branch 0 of invoke.
     */
    public VSPN4VGTrioy74VBfQF2(SheetState sheetState, Function0 onHidden, CoroutineScope scope) {
        this.G0vytrwRRbo1xd6re = 0;
        this.jb6jPy77g3eOZnnjF1dl = sheetState;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = onHidden;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = scope;
    }

    /**
     * Parameter order (SheetState, CoroutineScope, Function0) selects the default branch. Overload
     * resolution between the two constructors depends on this order.
     */
    public VSPN4VGTrioy74VBfQF2(SheetState sheetState, CoroutineScope scope, Function0 onHidden) {
        this.G0vytrwRRbo1xd6re = 1;
        this.jb6jPy77g3eOZnnjF1dl = sheetState;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = scope;
        this.tulFkGrgn4DKQ8FqA1uZoQwb = onHidden;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                Function0 onHidden = this.tulFkGrgn4DKQ8FqA1uZoQwb;
                CoroutineScope scope = this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                // Arguments go in state, function, scope order, the same order as the default
                // branch, even though the constructors store them differently.
                return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, onHidden, scope);
            // Taken when the selector is 1. The first constructor never produces any other value.
            default:
                CoroutineScope sheetScope = this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                Function0 onSheetHidden = this.tulFkGrgn4DKQ8FqA1uZoQwb;
                return ModalBottomSheetKt.QhPqorjKEnWeZCTyt43H51sWMnv(this.jb6jPy77g3eOZnnjF1dl, onSheetHidden, sheetScope);
        }
    }
}
