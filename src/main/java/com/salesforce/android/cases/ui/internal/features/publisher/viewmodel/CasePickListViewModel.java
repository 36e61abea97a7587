/*
 * Tracks a pick-list case field's selection through the adapter view's item-selected callbacks and
 * reports it through the shared field view-model contract. onItemSelected updates
 * mSelectedPosition and mChanged, and isChanged reads the flag back.
 */
package com.salesforce.android.cases.ui.internal.features.publisher.viewmodel;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;
import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

public class CasePickListViewModel implements CaseFieldViewModel<SalesforcePickListView>, AdapterView.OnItemSelectedListener {

    public boolean mChanged;
    public int mSelectedPosition;

    @Override
    public final CaseField getCaseField() {
        return null;
    }

    @Nullable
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
        return true;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The previous position is compared before it is overwritten; mSelectedPosition starts at
        // 0, so a first callback for position 0 leaves mChanged false while picking 2 sets it.
        if (mSelectedPosition != position) {
            // Nothing here clears the flag, so moving back to 0 afterwards still reports a change.
            mChanged = true;
        }
        mSelectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
