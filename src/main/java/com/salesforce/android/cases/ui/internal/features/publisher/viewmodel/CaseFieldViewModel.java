/*
 * Contract for one editable case field in the publisher form: its field, current value, focus,
 * change and required state, and validation.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.view.View;

import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.model.CaseField;

public interface CaseFieldViewModel<V extends View> {
    @Nullable
    CaseField getCaseField();

    @Nullable
    String getValue();

    void requestFocus();

    boolean isChanged();

    boolean isRequired();

    boolean validate();
}
