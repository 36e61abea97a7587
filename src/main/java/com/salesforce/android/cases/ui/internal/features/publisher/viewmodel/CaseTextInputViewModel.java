/*
 * Backs a text-input case field that listens to its own focus changes and text edits and reports
 * through the shared field view-model contract. isChanged returns the mChanged flag, and
 * requestFocus goes through the shared ViewUtils helper.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforceTextInputLayout;

public class CaseTextInputViewModel implements CaseFieldViewModel<SalesforceTextInputLayout>, View.OnFocusChangeListener, TextWatcher {

    public boolean mChanged;
    public String mValue;


    @Override
    public final CaseField getCaseField() {
        return null;
    }

    @Override
    public final String getValue() {
        throw null;
    }

    @Override
    public final void requestFocus() {
        ViewUtils.requestFocus(null);
    }

    @Override
    public final boolean isChanged() {
        return mChanged;
    }

    @Override
    public final boolean isRequired() {
        throw null;
    }

    @Override
    public final boolean validate() {
        throw null;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        throw null;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        throw null;
    }
}
