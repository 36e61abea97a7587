/*
 * Callback that writes a new Dp into a captured MutableState, with behaviour picked by the kind
 * fixed at construction. Kinds 0 to 3 overwrite the state on every call. Any other kind writes
 * only while the state still holds 0.dp, so the first nonzero value it receives stays.
 */
package com.fenbenix.chevron.feature.offers.wheel.view;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelDpStateSetter implements Function2 {
    public final int $kind;
    /**
     * The state is shared with whoever built this setter, so writes here reach the code that reads
     * that state.
     */
    public final MutableState $dpState$metadata;

    public WheelDpStateSetter(MutableState state, int kind) {
        this.$kind = kind;
        this.$dpState$metadata = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Only the first argument is used; the second is never read.
        Dp newDp = (Dp) arg1;
        switch (this.$kind) {
            case 0:
                {
                    // value is read but not used
                    float wheelSize = GameWheelViewKt.WheelSize;
                    this.$dpState$metadata.setValue(newDp);
                    return Unit.INSTANCE;
                }
            case 1:
                this.$dpState$metadata.setValue(newDp);
                return Unit.INSTANCE;
            case 2:
                this.$dpState$metadata.setValue(newDp);
                return Unit.INSTANCE;
            case 3:
                this.$dpState$metadata.setValue(newDp);
                return Unit.INSTANCE;
            default:
                // only set the value while the state still holds 0.dp
                float prevDp = ((Dp) this.$dpState$metadata.getValue()).unbox_impl();
                // Dp.constructor_impl(0) builds 0.dp, and equals_impl0 compares the raw float
                // values.
                boolean isZero = Dp.equals_impl0(prevDp, Dp.constructor_impl(0));
                // For example, with the state at 0.dp a call with 24.dp stores 24.dp, and a later
                // call with 30.dp leaves 24.dp in place.
                if (isZero) {
                    this.$dpState$metadata.setValue(newDp);
                }
                return Unit.INSTANCE;
        }
    }
}
