/*
 * Describes an article list with no articles and nothing more to fetch.
 */
package com.salesforce.android.knowledge.ui.internal.models;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;

import java.util.Collections;
import java.util.List;

public class EmptyArticleList implements ArticleList {
    /**
     * The returned list is immutable, so callers that try to add to it get
     * UnsupportedOperationException.
     */
    public final List<ArticleSummary> articles = Collections.emptyList();

    @Override
    public final boolean isLoaded() {
        // Reports not loaded, even though the list is empty.
        return false;
    }

    @Override
    public final List<ArticleSummary> getArticles() {
        return articles;
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}
