/*
 * Scroll listener that dismisses the undo snackbar once the list has scrolled at least 200 pixels
 * vertically, in either direction, since the snackbar appeared.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import androidx.recyclerview.widget.RecyclerView;

class CaseListView$10 extends RecyclerView.OnScrollListener {
    public final CaseListView view;

    public CaseListView$10(CaseListView caseListView) {
        super();
        this.view = caseListView;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.view.snackbar == null) {
            return;
        }
        // Dismiss the snackbar once the list has been scrolled far enough
        CaseListView caseListView = this.view;
        // The absolute delta is added, so scrolling 120 down and then 90 up totals 210 and
        // dismisses the snackbar.
        caseListView.scrollDistance += Math.abs(dy);
        if (this.view.scrollDistance >= 200) {
            this.view.snackbar.dismiss();
            this.view.snackbar = null;
        }
    }
}
