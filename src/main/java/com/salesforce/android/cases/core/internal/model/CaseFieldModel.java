/*
 * A single case field as a form would show it: name, label, required/read-only/hidden flags, a
 * type, a length, allowed options and a current value. All attributes except the value are fixed
 * at construction. The value alone can be replaced later through setValue, so an instance can
 * carry input after it is built.
 */
package com.salesforce.android.cases.core.internal.model;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseFieldType;

import java.util.Collections;
import java.util.List;

public class CaseFieldModel implements CaseField {

    public final String name;
    public final String label;
    public final boolean required;
    public final boolean readOnly;
    public final boolean hidden;
    public final CaseFieldType type;
    /**
     * Stored exactly as given, with no range check.
     */
    public final int length;
    public final List<String> options;
    /**
     * The only non-final field. getValue returns whatever the constructor or the latest setValue
     * call stored.
     */
    public String value;

    public CaseFieldModel(String name, String label, boolean required, boolean readOnly, boolean hidden,
            CaseFieldType type, int length, String value, List<String> options) {
        this.name = name;
        this.label = label;
        this.required = required;
        this.readOnly = readOnly;
        this.hidden = hidden;
        this.type = type;
        this.length = length;
        this.value = value;
        this.options = options;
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
    public final boolean isRequired() {
        return required;
    }

    @Override
    public final boolean isReadOnly() {
        return readOnly;
    }

    @Override
    public final boolean isHidden() {
        return hidden;
    }

    @Override
    public final CaseFieldType getType() {
        return type;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final List<String> getOptions() {
        // A null options list becomes an empty list. Otherwise the caller-supplied list itself is
        // returned, so changes made through it affect this field.
        return options == null ? Collections.emptyList() : options;
    }

    /**
     * Accepts any string, including null. It does not check readOnly, type, length or options.
     */
    @Override
    public final void setValue(String value) {
        this.value = value;
    }

}
