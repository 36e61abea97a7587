package com.salesforce.android.knowledge.core.model;

import java.util.List;

/** A list of data categories grouped by category group. */
public interface DataCategoryGroupList {
    /** Gets a list of {@link DataCategoryGroup}. */
    List getGroups();
}
