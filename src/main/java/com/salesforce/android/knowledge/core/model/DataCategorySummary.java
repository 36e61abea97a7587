package com.salesforce.android.knowledge.core.model;

import java.io.Serializable;

/**
 * Serializable summary of one data category: name, label and display depth.
 */
public interface DataCategorySummary extends Serializable {
    /** The developer name of the data category. */
    String getName();

    /** The label for the data category. */
    String getLabel();

    /** The depth of the category for display purposes. */
    int getDepth();
}
