package com.salesforce.android.cases.core.model;

/**
 * Describes a list view by its filter name and sObject name.
 */
public interface ListViewDescribe {

    String getFilterName();

    String getSobjectName();

}
