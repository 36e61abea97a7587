/*
 * Click listener for the undo snackbar's action. It captures the removed item's view model when
 * the snackbar is built, and on click passes that model to the presenter's showCaseDetails.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.view.View;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

class CaseListView$4 implements View.OnClickListener {
    public final CaseListView view;
    public final CaseListItemViewModel model;

    public CaseListView$4(CaseListView view, CaseListItemViewModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        CaseListContract.Presenter presenter1 = this.view.presenter;
        if (presenter1 != null) {
            presenter1.showCaseDetails(model);
        }
    }
}
