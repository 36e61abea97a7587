/*
 * Holds one data category's name, label, a count and a key in final fields, and exposes them
 * through the DataCategorySummary getters.
 */
package com.salesforce.android.knowledge.core.internal.model;

import com.salesforce.android.knowledge.core.model.DataCategorySummary;

public class DataCategorySummaryModel implements DataCategorySummary {

    public final String name;
    public final String label;
    /**
     * DataCategoryTreeModel.fromCategory fills this with the number of direct children, and
     * getDepth returns it unchanged.
     */
    public final int size;
    /**
     * fromCategory passes the parent category's name here for child nodes, or whatever key its
     * caller gave for the top node.
     */
    public final String key;

    public DataCategorySummaryModel(int size, String name, String label, String key) {
        this.name = name;
        this.label = label;
        this.size = size;
        this.key = key;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getDepth() {
        return size;
    }

    /**
     * Returns the label, so the object shows as its label wherever it is turned into a string.
     */
    @Override
    public final String toString() {
        return label;
    }

}
