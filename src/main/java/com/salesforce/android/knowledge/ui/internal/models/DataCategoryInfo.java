/*
 * Copies a category summary's name, label and depth into fixed fields and pairs them with a
 * display color and an image provider.
 */
package com.salesforce.android.knowledge.ui.internal.models;

import com.salesforce.android.knowledge.core.model.DataCategorySummary;
import com.salesforce.android.knowledge.ui.KnowledgeImageProvider;
import com.salesforce.android.knowledge.ui.internal.ImageProviderWrapper;

public class DataCategoryInfo implements DataCategorySummary {
    public final String categoryName;
    public final String categoryLabel;
    public final int articleCount;
    public final int color;
    public final KnowledgeImageProvider imageProvider;

    /**
     * The summary must be non-null. Its values are read once here, so later changes to it are not
     * seen.
     */
    public DataCategoryInfo(DataCategorySummary summary, int color, ImageProviderWrapper wrapper) {
        this.categoryName = summary.getName();
        this.categoryLabel = summary.getLabel();
        // The summary's depth is stored here and getDepth returns it unchanged.
        this.articleCount = summary.getDepth();
        this.color = color;
        // The wrapper is kept through the KnowledgeImageProvider type.
        this.imageProvider = wrapper;
    }

    @Override
    public final String getName() {
        return categoryName;
    }

    @Override
    public final String getLabel() {
        return categoryLabel;
    }

    @Override
    public final int getDepth() {
        return articleCount;
    }
}
