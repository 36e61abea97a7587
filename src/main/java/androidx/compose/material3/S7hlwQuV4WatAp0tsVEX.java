/*
 * A no-argument function object whose two constructors each fix the selector. The callback-and-int
 * form runs the DatePickerKt year-picker helper, and the int-and-TimePickerState form runs the
 * TimePickerKt helper.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class S7hlwQuV4WatAp0tsVEX implements Function0 {
    // Selects which lambda body this instance runs
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final int bXfekG2toe4hHTjvqYy9Yn;
    /**
     * Holds either a Function1 or a TimePickerState, and the selector tells invoke which cast is
     * valid, so the two must stay paired.
     */
    public final Object HfzOAabAlH0TDoCcfG3Q8f;

    /**
     * Sets selector 0, so invoke casts the stored object back to Function1 and passes the int
     * after it.
     */
    public S7hlwQuV4WatAp0tsVEX(Function1 callback, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = 0;
        this.HfzOAabAlH0TDoCcfG3Q8f = callback;
        this.bXfekG2toe4hHTjvqYy9Yn = i;
    }

    /**
     * Sets selector 1, so invoke passes the int first and the stored object cast to
     * TimePickerState second.
     */
    public S7hlwQuV4WatAp0tsVEX(int i, TimePickerState timePickerState) {
        this.fLjrh9XKnikiVuyQ6MT2c = 1;
        this.bXfekG2toe4hHTjvqYy9Yn = i;
        this.HfzOAabAlH0TDoCcfG3Q8f = timePickerState;
    }

    @Override
    public final Object invoke() {
        switch (fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return DatePickerKt$YearPicker$1$1$1$1.wST6vN92AveYnL25BxEon((Function1) HfzOAabAlH0TDoCcfG3Q8f, bXfekG2toe4hHTjvqYy9Yn);
            default:
                return TimePickerKt.PLFwAtr02i(bXfekG2toe4hHTjvqYy9Yn, (TimePickerState) HfzOAabAlH0TDoCcfG3Q8f);
        }
    }
}
