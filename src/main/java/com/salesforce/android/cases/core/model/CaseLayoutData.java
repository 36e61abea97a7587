package com.salesforce.android.cases.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * Represents all data required to build the layout for a case object
 *
 */
public interface CaseLayoutData extends Serializable {

    String getName();

    String getLabel();

    /**
     * Raw List, so elements need a cast when read.
     */
    List getFields();
}
