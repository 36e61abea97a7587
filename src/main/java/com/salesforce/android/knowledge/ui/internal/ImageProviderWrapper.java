/*
 * Implements KnowledgeImageProvider with final methods that never supply a drawable, whatever
 * context, article summary or data category is passed.
 */
package com.salesforce.android.knowledge.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.KnowledgeImageProvider;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

public class ImageProviderWrapper implements KnowledgeImageProvider {
    @Override
    public final Drawable getArticleDrawable(Context context, ArticleSummary summary) {
        // Callers always get null here, so any article image slot must cope with having no
        // drawable.
        return null;
    }

    @Override
    public final Drawable getCategoryDrawable(Context context, DataCategoryInfo info) {
        // Categories get no drawable either.
        return null;
    }
}
