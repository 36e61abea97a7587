/*
 * Click listener for the floating action button. When a presenter is attached it forwards the tap
 * as onRefreshRequested; otherwise the tap is ignored.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.view.View;

class CaseListView$6 implements View.OnClickListener {
    public final CaseListView view;

    public CaseListView$6(CaseListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CaseListContract.Presenter presenter = this.view.presenter;
        if (presenter != null) {
            presenter.onRefreshRequested();
        }
    }
}
