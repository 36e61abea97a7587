/*
 * Click listener for the action on the snackbar from showLoading, which asks the view's presenter
 * to refresh.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.view.View;

class CaseListView$3 implements View.OnClickListener {
    public final CaseListView view;

    public CaseListView$3(CaseListView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.presenter.refresh();
    }
}
