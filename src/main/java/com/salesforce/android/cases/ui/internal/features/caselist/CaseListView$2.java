/*
 * Click listener for the error snackbar's action. It asks the attached presenter to load cases
 * again, and does nothing while no presenter is set.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.view.View;

class CaseListView$2 implements View.OnClickListener {
    public final CaseListView view;

    public CaseListView$2(CaseListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CaseListContract.Presenter presenter = this.view.presenter;
        if (presenter != null) {
            presenter.loadCases();
        }
    }
}
