package com.salesforce.android.knowledge.ui.internal.articlelist;

/**
 * Requests a new layout of the binder's collapsing toolbar.
 */
class LayoutRequester implements Runnable {

    private final ArticleListViewBinder binder;

    LayoutRequester(ArticleListViewBinder binder) {
        this.binder = binder;
    }

    /**
     * As a Runnable, the relayout can be posted to run later instead of inline.
     */
    @Override
    public void run() {
        binder.collapsingToolbar.requestLayout();
    }
}
