/*
 * Wraps one Function1 callback with a variant number; invoke passes the callback and its cast
 * argument to one of five helpers in DrawerState.Companion, SearchBarDefaults, SliderKt or
 * SwipeToDismissBoxState.Companion. The caller must supply the argument type that the variant's
 * branch casts to.
 */
package androidx.compose.material3;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;

public final class YeSwXmlzQbE3vCHN implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Function1 bXfekG2toe4hHTjvqYy9Yn;

    public YeSwXmlzQbE3vCHN(Function1 callback, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        // Variants 1 and 2 both expect a FocusState but call different SearchBarDefaults methods.
        // Any value outside 0 to 3 takes the default branch.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return ((DrawerState.Companion) null).wST6vN92AveYnL25BxEon((DrawerValue) arg, this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return SearchBarDefaults.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (FocusState) arg);
            case 2:
                return SearchBarDefaults.wggd78sqSmKKmDBj1cbhKZ(this.bXfekG2toe4hHTjvqYy9Yn, (FocusState) arg);
            case 3:
                return SliderKt.b51iuqjdYa6MO11n(this.bXfekG2toe4hHTjvqYy9Yn, (SliderRange) arg);
            default:
                return ((SwipeToDismissBoxState.Companion) null).yLBikd3YRlA((SwipeToDismissBoxValue) arg, this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
