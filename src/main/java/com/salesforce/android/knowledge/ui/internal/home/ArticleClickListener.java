/*
 * Click handler that passes its bound article summary to the holder's presenter, so tapping an
 * article row opens that article.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.View;

import com.salesforce.android.knowledge.core.model.ArticleSummary;

class ArticleClickListener implements View.OnClickListener {
    public final CategorySummaryViewHolder holder;
    public final ArticleSummary article;

    public ArticleClickListener(CategorySummaryViewHolder holder, ArticleSummary article) {
        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onClick(View v) {
        holder.presenter.openArticle(article);
    }
}
