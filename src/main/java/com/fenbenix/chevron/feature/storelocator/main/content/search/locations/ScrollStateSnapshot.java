/*
 * Reads a lazy list's scroll state into a pair: whether a scroll is in progress, and whether the
 * list can scroll backward. For example, it gives (true, false) while flinging at the top. Every
 * variant value returns the same pair, so the variant does not change the result.
 */
package com.fenbenix.chevron.feature.storelocator.main.content.search.locations;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class ScrollStateSnapshot implements Function0 {
    public final int $variant;
    public final LazyListState $listState;

    /**
     * The list state is only read, never modified.
     */
    public ScrollStateSnapshot(LazyListState lazyListState, int i) {
        this.$variant = i;
        this.$listState = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch ($variant) {
            case 0:
                LazyListState lazyListState = this.$listState;
                return TuplesKt.to(lazyListState.isScrollInProgress(), lazyListState.getCanScrollBackward());
            case 1:
                LazyListState lazyListState2 = this.$listState;
                return TuplesKt.to(lazyListState2.isScrollInProgress(), lazyListState2.getCanScrollBackward());
            default:
                LazyListState lazyListState3 = this.$listState;
                return TuplesKt.to(lazyListState3.isScrollInProgress(), lazyListState3.getCanScrollBackward());
        }
    }
}
