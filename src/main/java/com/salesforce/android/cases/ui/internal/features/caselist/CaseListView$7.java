/*
 * Click listener for the toolbar's navigation icon. It forwards the tap to the presenter's start
 * method and ignores it while no presenter is set.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.view.View;

class CaseListView$7 implements View.OnClickListener {
    public final CaseListView view;

    public CaseListView$7(CaseListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        CaseListContract.Presenter presenter = this.view.presenter;
        if (presenter != null) {
            presenter.start();
        }
    }
}
