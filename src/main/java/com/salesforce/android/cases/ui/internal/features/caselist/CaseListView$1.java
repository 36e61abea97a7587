/*
 * Click listener for the empty-state snackbar's action. When a presenter is attached it asks for
 * the next page of cases; otherwise the tap is ignored.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.view.View;

class CaseListView$1 implements View.OnClickListener {
    public final CaseListView view;

    public CaseListView$1(CaseListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CaseListContract.Presenter presenter = this.view.presenter;
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }
}
