/*
 * Adapts the infinite scroll listener's end-of-list signal to the article list binder it holds,
 * reacting when scrolling reaches the last item.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import com.salesforce.android.knowledge.ui.internal.util.InfiniteScrollListener;

/**
 * Infinite scroll listener of the article list.
 */
class EndReachedListener implements InfiniteScrollListener.BehaviorListener {

    private final ArticleListViewBinder binder;

    EndReachedListener(ArticleListViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onEndReached() {
        throw null;
    }
}
