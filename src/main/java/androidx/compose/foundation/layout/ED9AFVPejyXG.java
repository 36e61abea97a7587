/*
 * Holds one Function3 and, given a FlowLayoutOverflowState, passes both to one of twelve companion
 * methods spread over four overflow types. Variants 0 to 2 use ContextualFlowColumnOverflow, 3 to
 * 5 use ContextualFlowRowOverflow, 6 to 8 use FlowColumnOverflow, and 9, 10 and the default use
 * FlowRowOverflow. The held Function3 is passed through as given, and the variant alone picks the
 * method.
 */
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ED9AFVPejyXG implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * The Function3 given at construction, passed as the first argument to whichever companion
     * method runs.
     */
    public final Function3 bXfekG2toe4hHTjvqYy9Yn;

    public ED9AFVPejyXG(Function3 input, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = input;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object input) {
        // Companion methods are reached through a typed null reference.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            // Each group of three variants shares one companion type, and the method differs per
            // variant. For example, variant 1 calls Uq3Xnow2m8IaYiWKzwGlwZInKQ on
            // ContextualFlowColumnOverflow, while variant 8 calls the same-named method on
            // FlowColumnOverflow.
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 6:
                return ((FlowColumnOverflow.Companion) null).KYUpu9Z1PTFLileNEfLBo(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 7:
                return ((FlowColumnOverflow.Companion) null).lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 8:
                return ((FlowColumnOverflow.Companion) null).Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 9:
                return ((FlowRowOverflow.Companion) null).lLLWCytjdlqXy7saU9wHgHKJt4cr(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            case 10:
                return ((FlowRowOverflow.Companion) null).wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
            // Variant 11 and above, and any negative value, land here, so FlowRowOverflow's third
            // method covers every variant outside 0 to 10.
            default:
                return ((FlowRowOverflow.Companion) null).Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (FlowLayoutOverflowState) input);
        }
    }
}
