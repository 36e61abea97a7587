/*
 * Adapts a DateRangePickerState to one of two single-argument callbacks. The selector picks the
 * target, which receives the state together with the unwrapped argument.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class SM0zcf7OUrGXTf9Z3Z implements Function1 {
    public final DateRangePickerState jb6jPy77g3eOZnnjF1dl;
    // Selects the callback: 0 for display mode changes, otherwise date selection.
    public final int G0vytrwRRbo1xd6re;

    /**
     * The selector is not range-checked; any value other than 0 reaches the date branch.
     */
    public SM0zcf7OUrGXTf9Z3Z(DateRangePickerState dateRangePickerState, int i) {
        this.G0vytrwRRbo1xd6re = i;
        this.jb6jPy77g3eOZnnjF1dl = dateRangePickerState;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.G0vytrwRRbo1xd6re) {
            case 0: {
                DisplayMode displayMode = (DisplayMode) object;
                return DateRangePickerKt$DateRangePicker$5.oqAr8IszlWkfPkEb(this.jb6jPy77g3eOZnnjF1dl, displayMode);
            }
            default: {
                // Unboxing needs a non-null Long: null throws NullPointerException, and any other
                // type throws ClassCastException.
                long millis = ((Long) object).longValue();
                return DateRangePickerKt$DateRangePicker$6.y9Jg0fNhbOMihXKhUxJ3u3A5vx(this.jb6jPy77g3eOZnnjF1dl, millis);
            }
        }
    }
}
