/*
 * Presenter contract for the article list, adding paging to toolbar and item callbacks.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarPresenter;

public interface ArticleListPresenter extends ToolbarPresenter<ArticleListView>, ArticleListController.Provider {

    void loadMore();
}
