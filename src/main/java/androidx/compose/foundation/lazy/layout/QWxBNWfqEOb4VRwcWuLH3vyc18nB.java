/*
 * Wraps three two-argument static calls behind one Function2: the constructor stores a case index
 * and two captured objects, and invoke casts them and its own two arguments to the types the
 * chosen method expects, then returns that method's result. Cases 0 and 1 take a Composer and an
 * Integer, and any other index takes a SubcomposeMeasureScope and Constraints.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class QWxBNWfqEOb4VRwcWuLH3vyc18nB implements Function2 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int fLjrh9XKnikiVuyQ6MT2c;
    /**
     * The expected type depends on the case: a LazyLayoutItemContentFactory for case 0 and the
     * default branch, and a Function3 for case 1.
     */
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;

    public QWxBNWfqEOb4VRwcWuLH3vyc18nB(int caseIndex, Object firstArg, Object secondArg) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
        this.bXfekG2toe4hHTjvqYy9Yn = firstArg;
        this.HfzOAabAlH0TDoCcfG3Q8f = secondArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return LazyLayoutItemContentFactory.CachedItemContent.wST6vN92AveYnL25BxEon((LazyLayoutItemContentFactory) this.bXfekG2toe4hHTjvqYy9Yn, (LazyLayoutItemContentFactory.CachedItemContent) this.HfzOAabAlH0TDoCcfG3Q8f, (Composer) p1, (Integer) p2);
            case 1:
                return LazySaveableStateHolderKt.DWFROFO3pT2JW4bpSeR1NuVD4S4T((Function3) this.bXfekG2toe4hHTjvqYy9Yn, (LazySaveableStateHolder) this.HfzOAabAlH0TDoCcfG3Q8f, (Composer) p1, (Integer) p2);
            // Every index other than 0 and 1 lands here, not only 2.
            default:
                return LazyLayoutKt.lLLWCytjdlqXy7saU9wHgHKJt4cr((LazyLayoutItemContentFactory) this.bXfekG2toe4hHTjvqYy9Yn, (LazyLayoutMeasurePolicy) this.HfzOAabAlH0TDoCcfG3Q8f, (SubcomposeMeasureScope) p1, (Constraints) p2);
        }
    }
}
