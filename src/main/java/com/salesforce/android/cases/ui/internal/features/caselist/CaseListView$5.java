/*
 * Callback on the undo snackbar that keeps the scroll-dismiss state in step. Counting restarts at
 * zero when the snackbar appears. On dismissal the distance resets and the view's snackbar field
 * is cleared.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import com.google.android.material.snackbar.Snackbar;

class CaseListView$5 extends Snackbar.Callback {
    public final CaseListView view;

    public CaseListView$5(CaseListView caseListView) {
        super();
        this.view = caseListView;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        this.view.scrollDistance = 0;
        this.view.snackbar = null;
    }

    @Override
    public final void onShown(Snackbar snackbar) {
        this.view.scrollDistance = 0;
    }
}
