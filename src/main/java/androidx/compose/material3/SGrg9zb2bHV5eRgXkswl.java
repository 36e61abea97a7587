/*
 * A placement function object that captures two lists and, when invoked with a PlacementScope,
 * passes both lists to one of two OverflowMeasurePolicy helpers chosen by the selector.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SGrg9zb2bHV5eRgXkswl implements Function1 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final List HfzOAabAlH0TDoCcfG3Q8f;
    public final ArrayList bXfekG2toe4hHTjvqYy9Yn;

    /**
     * The lists are stored by reference, not copied, so any change made to them before invoke runs
     * is visible to the helper. The third argument is the selector.
     */
    public SGrg9zb2bHV5eRgXkswl(ArrayList placeables, ArrayList items, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = placeables;
        this.HfzOAabAlH0TDoCcfG3Q8f = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return OverflowMeasurePolicy.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Placeable.PlacementScope) obj);
            // Selector 1, and every value other than 0, lands here.
            default:
                return OverflowMeasurePolicy.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn, HfzOAabAlH0TDoCcfG3Q8f, (Placeable.PlacementScope) obj);
        }
    }
}
