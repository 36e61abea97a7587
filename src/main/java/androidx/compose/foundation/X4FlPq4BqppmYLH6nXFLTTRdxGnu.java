/*
 * Gives a MagnifierNode a Function0 form. invoke calls one of three static MagnifierNode functions
 * on it, chosen by the selector set at construction, and returns that result as is.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class X4FlPq4BqppmYLH6nXFLTTRdxGnu implements Function0 {
    public final MagnifierNode bXfekG2toe4hHTjvqYy9Yn;
    // Chooses which target this lambda forwards to.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public X4FlPq4BqppmYLH6nXFLTTRdxGnu(MagnifierNode magnifierNode, int selector) {
        this.fLjrh9XKnikiVuyQ6MT2c = selector;
        this.bXfekG2toe4hHTjvqYy9Yn = magnifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 and 1 are named; 2 and any other value, negative ones included, use the
        // third function.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return MagnifierNode.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return MagnifierNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
            default:
                return MagnifierNode.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
