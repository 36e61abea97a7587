package com.salesforce.android.knowledge.core.model;

import java.io.Serializable;

/**
 * Represents a summary of an article.
 */

public interface ArticleSummary extends Serializable {

    /** The unique identifier of the underlying article. */
    String getId();

    /** Brief summary of the article. */
    String getSummary();

    /** The title of the article. */
    String getTitle();
}
