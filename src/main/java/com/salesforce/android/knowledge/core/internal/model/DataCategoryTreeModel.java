/*
 * Builds a tree of category nodes from a DataCategoryGroupsResponse category by recursing over its
 * children. Each node keeps a summary, an insertion-ordered set of children and a link back to its
 * parent. fromCategory creates each child subtree first and then links it under the new node.
 * Outside callers read the children through a read-only view of that same set.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.internal.http.response.DataCategoryGroupsResponse;
import com.salesforce.android.knowledge.core.model.DataCategoryTree;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataCategoryTreeModel implements DataCategoryTree {

    public final DataCategorySummaryModel summary;
    public final LinkedHashSet<DataCategoryTreeModel> children;
    /**
     * A live read-only view of children, so it reflects every child that fromCategory adds to that
     * set later.
     */
    public final Set<DataCategoryTreeModel> unmodifiableChildren;
    /**
     * Stays null for a root node; fromCategory sets it when it links a child under its parent.
     */
    public DataCategoryTreeModel parent;

    public DataCategoryTreeModel(DataCategorySummaryModel summary) {
        this.summary = summary;
        this.children = new LinkedHashSet<>();
        this.unmodifiableChildren = Collections.unmodifiableSet(this.children);
    }

    public static DataCategoryTreeModel fromCategory(DataCategoryGroupsResponse.DataCategory response, String parentKey) {
        // create this
        DataCategorySummaryModel summary = new DataCategorySummaryModel(
                response.getChildren().size(),
                response.getName(),
                response.getLabel(),
                parentKey);

        DataCategoryTreeModel categoryModel = new DataCategoryTreeModel(summary);

        // ...and all children
        for (DataCategoryGroupsResponse.DataCategory child : (List<DataCategoryGroupsResponse.DataCategory>) response.getChildren()) {
            // A child's key is its parent's name. For example, for a category named A with a child
            // B, B's summary gets the key A.
            DataCategoryTreeModel childModel = DataCategoryTreeModel.fromCategory(child, categoryModel.summary.name);

            if (childModel.parent != null) { // detach from a previous parent, if any
                childModel.parent.children.remove(childModel);
            }

            // Because children is a LinkedHashSet, the children keep the order in which the
            // response lists them.
            categoryModel.children.add(childModel);
            childModel.parent = categoryModel;
        }
        return categoryModel;
    }

    @Override
    public final Set getCategorySet() {
        return unmodifiableChildren;
    }

    @Override
    public final DataCategorySummaryModel getRootCategory() {
        return summary;
    }

    /**
     * Returns the parent node, or null for a root.
     */
    @Override
    public final DataCategoryTreeModel getModel() {
        return parent;
    }
}
