/*
 * Bound to one InsetsConsumingModifierNode; given a TraversableNode, it passes the bound node and
 * that argument to one of two static InsetsConsumingModifierNode methods chosen by the variant,
 * and returns the result unchanged.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class B4egqI5GOVOXHpS implements Function1 {
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final androidx.compose.foundation.layout.InsetsConsumingModifierNode bXfekG2toe4hHTjvqYy9Yn;

    public B4egqI5GOVOXHpS(androidx.compose.foundation.layout.InsetsConsumingModifierNode input, int variant) {
        this.fLjrh9XKnikiVuyQ6MT2c = variant;
        this.bXfekG2toe4hHTjvqYy9Yn = input;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object input) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return androidx.compose.foundation.layout.InsetsConsumingModifierNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn, (TraversableNode) input);
            // Any variant other than 0, negatives included, uses this second method.
            default:
                return androidx.compose.foundation.layout.InsetsConsumingModifierNode.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (TraversableNode) input);
        }
    }
}
