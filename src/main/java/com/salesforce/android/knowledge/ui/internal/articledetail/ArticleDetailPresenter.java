/*
 * Presenter contract for the article detail screen: loadArticle takes the summary to show, reload
 * repeats the load, and toolbar handling comes from ToolbarPresenter.
 */
package com.salesforce.android.knowledge.ui.internal.articledetail;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarPresenter;

/** Presenter for {@code ArticleDetails} */
public interface ArticleDetailPresenter extends ToolbarPresenter<ArticleDetailView> {
    void loadArticle(ArticleSummary summary);

    void reload();
}
