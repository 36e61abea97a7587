/*
 * Serializable description of one case form field. setValue is its only mutator; the other methods
 * describe layout and rules.
 */
package com.salesforce.android.cases.core.model;

import java.io.Serializable;
import java.util.List;

public interface CaseField extends Serializable {

    String getLabel();

    String getName();

    String getValue();

    void setValue(String value);

    int getLength();

    boolean isRequired();

    boolean isReadOnly();

    boolean isHidden();

    CaseFieldType getType();

    /**
     * Returns a raw List, so callers must cast its elements.
     */
    List getOptions();
}
