/*
 * Adapts a captured Function3 into a four-argument Function4 for one of two static helpers. Case 0
 * passes it, with a LazyStaggeredGridItemScope, an Integer, a Composer and an Integer, to
 * LazyStaggeredGridIntervalContent. Any other index passes it, with a CompositionGroup, a
 * SourceContext and two Lists, to SlotTreeKt.
 */
package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.tooling.CompositionGroup;
import androidx.compose.ui.tooling.data.SlotTreeKt;
import androidx.compose.ui.tooling.data.SourceContext;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class RnT1ZlniNPjcWsNuuPKX implements Function4 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * Passed as the first argument in both branches, ahead of the four cast call arguments.
     */
    public final Function3 bXfekG2toe4hHTjvqYy9Yn;

    public RnT1ZlniNPjcWsNuuPKX(Function3 function3, int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = function3;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return LazyStaggeredGridIntervalContent.Uq3Xnow2m8IaYiWKzwGlwZInKQ(this.bXfekG2toe4hHTjvqYy9Yn, (LazyStaggeredGridItemScope) p1, (Integer) p2, (Composer) p3, (Integer) p4);
            default:
                return SlotTreeKt.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, (CompositionGroup) p1, (SourceContext) p2, (List) p3, (List) p4);
        }
    }
}
