package com.salesforce.android.knowledge.core.model;

import java.util.List;

/** A group of categories */

public interface DataCategoryGroup {
    /** The developer name of the data category group. */
    String getName();

    /** The label for the data category group. */
    String getLabel();

    /** A list of the categories within this group. */
    List getCategories();
}
