/*
 * Wraps one Density so that one of six float-valued computations on it can be run later as a
 * Function0. The selector set at construction picks the computation in invoke. invoke stores the
 * float in a local and returns it boxed with Float.valueOf.
 */
package androidx.compose.material3;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class VgWOBHHx2Zrf32zQr06CyZfymT implements Function0 {
    // Selects which density-based value invoke() computes.
    public final int G0vytrwRRbo1xd6re;
    public final Density jb6jPy77g3eOZnnjF1dl;

    /**
     * The selector is not range-checked. Values outside 0 to 4 all reach the default case.
     */
    public VgWOBHHx2Zrf32zQr06CyZfymT(Density density, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = density;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case assigns this local before the break, so the boxing after the switch always
        // sees a value.
        float value;
        switch (this.G0vytrwRRbo1xd6re) {
            case 0:
                value = ModalWideNavigationRailState.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.jb6jPy77g3eOZnnjF1dl);
                break;
            case 1:
                value = SheetState.SFyoVGDpJvsJu0uwYB3(this.jb6jPy77g3eOZnnjF1dl);
                break;
            case 2:
                value = SheetState.j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl);
                break;
            case 3:
                value = ((SheetState.Companion) null).y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl);
                break;
            case 4:
                value = ((SheetState.Companion) null).j40YeHnbcqMod8gBSoU7DR(this.jb6jPy77g3eOZnnjF1dl);
                break;
            // Covers selector 5 and also any other value not matched above, including negatives.
            // For example, a selector of 9 runs the swipe-to-dismiss computation.
            default:
                value = SwipeToDismissBoxState.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl);
                break;
        }
        return Float.valueOf(value);
    }
}
