/*
 * Defers placement of two captured lists until a Placeable.PlacementScope is available. It then
 * passes both lists and the scope to one of two OverflowMeasurePolicy methods, chosen by the
 * selector.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class T9ahlARVKDpVmkqwbwO implements Function1 {
    public final ArrayList jb6jPy77g3eOZnnjF1dl;
    // Selects which overflow placement invoke runs.
    public final int G0vytrwRRbo1xd6re;
    public final List TW9ZRRsi8dbikpzp6LcVdBKqKS;

    /**
     * The second list arrives as an ArrayList but is stored as a List. Both lists are kept by
     * reference, so later changes to them are seen when invoke runs.
     */
    public T9ahlARVKDpVmkqwbwO(ArrayList measurables, ArrayList placeables, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = measurables;
        this.TW9ZRRsi8dbikpzp6LcVdBKqKS = placeables;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0: {
                List list = this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
                return OverflowMeasurePolicy.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, list, placementScope);
            }
            // Every selector other than 0 reaches this branch.
            default: {
                List list = this.TW9ZRRsi8dbikpzp6LcVdBKqKS;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
                return OverflowMeasurePolicy.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, list, placementScope);
            }
        }
    }
}
