/*
 * Runnable that asks the binder's collapsing toolbar to lay itself out again when the posted task
 * runs.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

class ArticleDetailViewBinder$1 implements Runnable {
    public final ArticleDetailViewBinder binder;

    public ArticleDetailViewBinder$1(ArticleDetailViewBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        binder.collapsingToolbar.requestLayout();
    }
}
