/*
 * A named, labelled layout section that carries its ordered CaseField entries exactly as passed to
 * the constructor.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseLayoutData;

import java.util.ArrayList;
import java.util.List;

public class CaseLayoutDataModel implements CaseLayoutData {

    public final String name;
    public final String label;
    public final List<CaseField> fields;

    public CaseLayoutDataModel(String name, String label, ArrayList<CaseField> sectionFields) {
        this.name = name;
        this.label = label;
        this.fields = sectionFields;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final List<CaseField> getFields() {
        // Returns the stored list reference unchanged. It can be null, because unlike
        // CaseFieldModel.getOptions there is no null guard.
        return fields;
    }
}
