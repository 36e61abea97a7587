/*
 * Serves as a two-argument callback with two unrelated bodies chosen by a stored index. Index 0
 * forwards the flag, a BackdropScaffoldState and two Function2 values, plus a Composer and an
 * Integer, to a BackdropScaffoldKt helper. Any other index treats the arguments as two Dp values,
 * updates three MutableState holders and returns Unit.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class I2gXnYw1qfakVCQalEov implements Function2 {
    // selects which body invoke() runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final boolean bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final Object LmRsXqw7MM;

    /**
     * The flag is the last parameter but feeds the first field. The three Object values stay
     * untyped until invoke() casts them for the chosen branch.
     */
    public I2gXnYw1qfakVCQalEov(int index, Object first, Object second, Object third, boolean flag) {
        this.fLjrh9XKnikiVuyQ6MT2c = index;
        this.bXfekG2toe4hHTjvqYy9Yn = flag;
        this.HfzOAabAlH0TDoCcfG3Q8f = first;
        this.LVSsKC2ipJ8i0dMdbF = second;
        this.LmRsXqw7MM = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        boolean changed = false;
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return BackdropScaffoldKt.B0Jcr52iVCbWjtxJcKZeEeXc5(this.bXfekG2toe4hHTjvqYy9Yn, (BackdropScaffoldState) this.HfzOAabAlH0TDoCcfG3Q8f, (Function2) this.LVSsKC2ipJ8i0dMdbF, (Function2) this.LmRsXqw7MM, (Composer) first, ((Integer) second).intValue());
            default:
                MutableState<Dp> lastState = (MutableState) this.HfzOAabAlH0TDoCcfG3Q8f;
                MutableState<Boolean> changedState = (MutableState) this.LVSsKC2ipJ8i0dMdbF;
                MutableState<Dp> otherState = (MutableState) this.LmRsXqw7MM;
                Dp firstDp = (Dp) first;
                Dp secondDp = (Dp) second;
                // When the flag is false, only otherState is written, and the stored last value
                // and the change marker are left untouched.
                if (this.bXfekG2toe4hHTjvqYy9Yn) {
                    // a non-zero stored value that differs from the new one marks a change
                    if (!Dp.equals_impl0(lastState.getValue().unbox_impl(), Dp.constructor_impl(0)) && (firstDp == null ? true : !Dp.equals_impl0(firstDp.unbox_impl(), lastState.getValue().unbox_impl()))) {
                        changed = true;
                    }
                    if (changed) {
                        changedState.setValue(Boolean.TRUE);
                    }
                    lastState.setValue(firstDp);
                }
                otherState.setValue(secondDp);
                return Unit.INSTANCE;
        }
    }
}
