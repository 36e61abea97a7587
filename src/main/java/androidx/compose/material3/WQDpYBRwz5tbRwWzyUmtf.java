/*
 * Binds a MutableIntState to a Function1 that receives an IntSize. invoke casts the argument to
 * IntSize and passes it with the state to one of three navigation methods. Selector 0 uses
 * NavigationBarKt, 1 one NavigationItemKt method, and any other value the other. It returns that
 * method's result.
 */
package androidx.compose.material3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class WQDpYBRwz5tbRwWzyUmtf implements Function1 {
    // Selects which navigation size callback invoke() forwards to.
    public final int G0vytrwRRbo1xd6re;
    public final MutableIntState jb6jPy77g3eOZnnjF1dl;

    public WQDpYBRwz5tbRwWzyUmtf(MutableIntState mutableIntState, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be an IntSize in every branch, or the cast throws.
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                return NavigationBarKt.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, (IntSize) obj);
            case 1:
                return NavigationItemKt.QhPqorjKEnWeZCTyt43H51sWMnv(this.jb6jPy77g3eOZnnjF1dl, (IntSize) obj);
            // Any selector other than 0 or 1, such as 2, reaches this NavigationItemKt method.
            default:
                return NavigationItemKt.mBgmD5DtRMZj7rn2Gaf(this.jb6jPy77g3eOZnnjF1dl, (IntSize) obj);
        }
    }
}
