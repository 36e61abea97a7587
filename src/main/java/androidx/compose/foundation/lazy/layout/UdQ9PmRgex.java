/*
 * Supplies two orderings through one Comparator. Index 0 compares PriorityTask values through
 * AndroidPrefetchScheduler, and any other index compares LazyLayoutMeasuredItem values through
 * LazyLayoutMeasuredItemKt.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.Comparator;

public final class UdQ9PmRgex implements Comparator {
    // Selects which of the merged comparators compare runs.
    public final int fLjrh9XKnikiVuyQ6MT2c;

    public UdQ9PmRgex(int caseIndex) {
        this.fLjrh9XKnikiVuyQ6MT2c = caseIndex;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast to the same type, so each instance must only see elements of the
        // type its index expects.
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                return AndroidPrefetchScheduler.wST6vN92AveYnL25BxEon((PriorityTask) first, (PriorityTask) second);
            default:
                return LazyLayoutMeasuredItemKt.wST6vN92AveYnL25BxEon((LazyLayoutMeasuredItem) first, (LazyLayoutMeasuredItem) second);
        }
    }
}
