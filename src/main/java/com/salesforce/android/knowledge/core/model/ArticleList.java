package com.salesforce.android.knowledge.core.model;

import java.util.List;

/** Represents a list of article summaries which may be paged through. */

public interface ArticleList {
    /** Returns true if an attempt has been made to load articles, successful or not. */
    boolean isLoaded();

    /** Returns true if more articles exist on the server that have not been loaded. */
    boolean hasMore();

    /** Returns all articles that have been loaded thus far. */
    List getArticles();
}
