/*
 * Packages three no-argument static calls on one LazyLayoutSemanticsModifierNode as a Function0.
 * invoke picks the method by the stored case index, passes the node, and returns that method's
 * result unchanged.
 */
package androidx.compose.foundation.lazy.layout;

import kotlin.jvm.functions.Function0;

public final class Rcmj5gHRKIvLC336Qo implements Function0 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final LazyLayoutSemanticsModifierNode bXfekG2toe4hHTjvqYy9Yn;

    public Rcmj5gHRKIvLC336Qo(LazyLayoutSemanticsModifierNode lazyLayoutSemanticsModifierNode, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = lazyLayoutSemanticsModifierNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return LazyLayoutSemanticsModifierNode.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn);
            case 1:
                return LazyLayoutSemanticsModifierNode.yLBikd3YRlA(this.bXfekG2toe4hHTjvqYy9Yn);
            // Any index other than 0 or 1 runs this branch.
            default:
                return LazyLayoutSemanticsModifierNode.DWFROFO3pT2JW4bpSeR1NuVD4S4T(this.bXfekG2toe4hHTjvqYy9Yn);
        }
    }
}
