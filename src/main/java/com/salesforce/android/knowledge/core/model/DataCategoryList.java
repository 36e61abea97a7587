package com.salesforce.android.knowledge.core.model;

import java.util.List;

/**
 * A list of data categories, each given as a summary.
 */
public interface DataCategoryList {
    /** Gets a list of {@link DataCategorySummary}. */
    List getCategories();
}
