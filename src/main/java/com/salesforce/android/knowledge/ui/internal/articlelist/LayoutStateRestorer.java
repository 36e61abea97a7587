/*
 * Runnable that reapplies a saved layout-manager state to the binder's recycler view when it runs,
 * so the restore can be deferred until later.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.os.Parcelable;

/**
 * Restores the saved state of the recycler view's layout manager.
 */
class LayoutStateRestorer implements Runnable {

    private final ArticleListViewBinder binder;
    private final Parcelable state;

    LayoutStateRestorer(ArticleListViewBinder binder, Parcelable state) {
        this.binder = binder;
        this.state = state;
    }

    @Override
    public void run() {
        // Requires the recycler view to have a layout manager by the time this runs.
        binder.recyclerView.getLayoutManager().onRestoreInstanceState(state);
    }
}
