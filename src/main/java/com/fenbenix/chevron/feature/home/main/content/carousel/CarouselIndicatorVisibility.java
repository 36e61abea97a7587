/*
 * Computes a visibility flag by reading four state holders each time invoke runs, so the answer
 * follows their current values. The result is true only when the carousel has at least two items,
 * has not been dismissed, and either auto-scroll is enabled or the list is not mid-scroll.
 */
package com.fenbenix.chevron.feature.home.main.content.carousel;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class CarouselIndicatorVisibility implements Function0 {
    public final State $carouselState$delegate;
    public final MutableState $isAutoScrollEnabled$delegate;
    public final MutableState $isDismissed$delegate;
    public final LazyListState $listState;

    public CarouselIndicatorVisibility(State carouselState, MutableState isDismissed, MutableState isAutoScrollEnabled, LazyListState listState) {
        this.$carouselState$delegate = carouselState;
        this.$isDismissed$delegate = isDismissed;
        this.$isAutoScrollEnabled$delegate = isAutoScrollEnabled;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        // Example: three items, not dismissed, auto-scroll off and a scroll in progress gives
        // false; the same with auto-scroll on gives true, as does a single item never being
        // enough.
        return Boolean.valueOf(((HomeCarouselState) this.$carouselState$delegate.getValue()).items.size() >= 2 && !((Boolean) this.$isDismissed$delegate.getValue()) && (((Boolean) this.$isAutoScrollEnabled$delegate.getValue()) || !this.$listState.isScrollInProgress()));
    }
}
