/*
 * Wraps an AbstractClickableNode in a Function0 that calls one of two static AbstractClickableNode
 * functions on it and returns that result unchanged.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class UdQ9PmRgex implements Function0 {
    public final AbstractClickableNode bXfekG2toe4hHTjvqYy9Yn;
    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(AbstractClickableNode abstractClickableNode, int selector) {
        this.fLjrh9XKnikiVuyQ6MT2c = selector;
        this.bXfekG2toe4hHTjvqYy9Yn = abstractClickableNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only selector 0 picks the first function; any other value uses the default.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return AbstractClickableNode.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return AbstractClickableNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
