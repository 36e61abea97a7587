/*
 * Click handler tied to a single article row. It holds the list controller and that row's summary,
 * so each click is attributed to the exact article shown in that row.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.view.View;

import com.salesforce.android.knowledge.core.model.ArticleSummary;

/**
 * Click listener for an article item of the list.
 */
/* package */ class ItemClickListener implements View.OnClickListener {

    private final ArticleListController controller;
    private final ArticleSummary summary;

    /* package */ ItemClickListener(ArticleListController controller, ArticleSummary summary) {
        this.controller = controller;
        this.summary = summary;
    }

    @Override
    public void onClick(View v) {
        throw null;
    }

}
