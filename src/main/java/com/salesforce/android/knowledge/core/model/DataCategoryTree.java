package com.salesforce.android.knowledge.core.model;

import com.salesforce.android.knowledge.core.internal.model.DataCategorySummaryModel;
import com.salesforce.android.knowledge.core.internal.model.DataCategoryTreeModel;

import java.util.Set;

/** Stores a tree of categories, representing some category group */

public interface DataCategoryTree {
    /** Gets the root category. */
    DataCategorySummaryModel getRootCategory();

    /** Gets a set view of all categories contained in this tree. */
    Set getCategorySet();

    /**
     * Returns the internal tree model, tying callers to an internal package type.
     */
    DataCategoryTreeModel getModel();
}
