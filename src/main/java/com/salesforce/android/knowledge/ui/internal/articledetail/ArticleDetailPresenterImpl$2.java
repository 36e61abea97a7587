/*
 * Completion handler that, once its Async finishes, switches the presenter's current view to tab
 * 1, the web view.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import com.salesforce.android.service.common.utilities.control.Async;

class ArticleDetailPresenterImpl$2 implements Async.CompletionHandler {
    public final ArticleDetailPresenterImpl presenter;

    public ArticleDetailPresenterImpl$2(ArticleDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void nl7G85qKlO2YrixBDqDLot70J(Async async) {
        ArticleDetailView completedView = presenter.view;
        // The view may already have been detached and nulled before completion, so the tab switch
        // is skipped then.
        if (completedView != null) {
            completedView.showTab(1);
        }
    }
}
