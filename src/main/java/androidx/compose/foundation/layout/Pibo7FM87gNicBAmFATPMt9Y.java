/*
 * Bound to a FlowLayoutOverflowState and a FlowLineMeasurePolicy; given a Placeable, it passes all
 * three to one of two static FlowLayoutOverflowState methods picked by the variant and returns the
 * result.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class Pibo7FM87gNicBAmFATPMt9Y implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final androidx.compose.foundation.layout.FlowLayoutOverflowState bXfekG2toe4hHTjvqYy9Yn;
    public final androidx.compose.foundation.layout.FlowLineMeasurePolicy HfzOAabAlH0TDoCcfG3Q8f;

    public Pibo7FM87gNicBAmFATPMt9Y(androidx.compose.foundation.layout.FlowLayoutOverflowState state, androidx.compose.foundation.layout.FlowLineMeasurePolicy policy, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = state;
        this.HfzOAabAlH0TDoCcfG3Q8f = policy;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return FlowLayoutOverflowState.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (Placeable) value);
            default:
                // Any variant other than 0 takes this path, with the state, policy and Placeable
                // passed in the same order as for variant 0.
                return FlowLayoutOverflowState.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, (Placeable) value);
        }
    }
}
