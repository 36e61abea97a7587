/*
 * Lets callers supply icons: implementations return a Drawable for an article summary and another
 * for a data category, each given a Context.
 */
package com.salesforce.android.knowledge.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

public interface KnowledgeImageProvider {
    Drawable getArticleDrawable(Context context, ArticleSummary summary);
    Drawable getCategoryDrawable(Context context, DataCategoryInfo categoryInfo);
}
