package com.salesforce.android.cases.core.model;

import java.io.Serializable;

/**
 * Serializable list view, with an id, object type and label.
 */
public interface ListView extends Serializable {

    String getId();

    String getObjectType();

    String getLabel();
}
