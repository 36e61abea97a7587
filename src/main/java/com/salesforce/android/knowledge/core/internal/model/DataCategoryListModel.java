/*
 * Wraps a linked list of category trees in a read-only list and exposes it through the
 * DataCategoryList interface.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.model.DataCategoryList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class DataCategoryListModel implements DataCategoryList{

    public final List categories;

    public DataCategoryListModel(LinkedList<DataCategoryTreeModel> categoryTrees) {
        // The trees are first copied into a new list, so later changes to the caller's linked list
        // do not show up in categories. The tree objects themselves are shared, not copied.
        List mOut = new ArrayList(categoryTrees.size());
        mOut.addAll(categoryTrees);
        categories = Collections.unmodifiableList(mOut);
    }

    @Override
    public final List getCategories() {
        return categories;
    }

}
