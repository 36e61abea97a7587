/*
 * Runs one of two bodies chosen by classId. Id 0 runs the backdrop scaffold composable again with
 * the stored flag, state and two slots. Any other id acts as a callback taking two Dp values. When
 * flag is set, it stores the first Dp in the source state and raises a Boolean state if that Dp
 * differs from a non-zero stored one. It always stores the second Dp in another state.
 */
package androidx.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BGPFan7A3FbT1ajYsblN implements Function2 {
    // Selects which body invoke() runs.
    public final int classId;
    public final boolean flag;
    public final Object source;
    public final Object stateHolder;
    public final Object stateUpdater;

    /**
     * The three Object fields are typed only by use: scaffold state and two Function2 slots for id
     * 0, or three MutableState holders otherwise.
     */
    public BGPFan7A3FbT1ajYsblN(int classId, Object source, Object stateHolder, Object stateUpdater, boolean flag) {
        this.classId = classId;
        this.flag = flag;
        this.source = source;
        this.stateHolder = stateHolder;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.classId) {
            case 0:
                return BackdropScaffoldKt.Ak7qOycJI7(this.flag, (BackdropScaffoldState) this.source, (Function2) this.stateHolder, (Function2) this.stateUpdater, (Composer) first, ((Integer) second).intValue());
            default:
                Dp dp = (Dp) first;
                Dp dp2 = (Dp) second;
                // Holds the last recorded first Dp; it is only read and written when flag is true.
                MutableState mutableState = (MutableState) this.source;
                if (this.flag) {
                    float unbox_impl = ((Dp) mutableState.getValue()).unbox_impl();
                    // A stored 0.dp never raises the change state; for example, stored 0.dp and
                    // new 12.dp only records 12.dp, while stored 8.dp and new 12.dp also sets
                    // TRUE.
                    if (!Dp.equals_impl0(unbox_impl, Dp.constructor_impl(0))) {
                        float unbox_impl2 = ((Dp) mutableState.getValue()).unbox_impl();
                        // Flag a change when the new value differs from the stored, non-zero one.
                        if (!(dp == null ? false : Dp.equals_impl0(dp.unbox_impl(), unbox_impl2))) {
                            ((MutableState) this.stateHolder).setValue(Boolean.TRUE);
                        }
                    }
                    // Stored even when it is null or equal to the old value, so the next
                    // comparison uses this value.
                    mutableState.setValue(dp);
                }
                ((MutableState) this.stateUpdater).setValue(dp2);
                return Unit.INSTANCE;
        }
    }

}
