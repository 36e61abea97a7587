/*
 * Adapter observer that jumps the list back to the top whenever a change or insertion starts at
 * position 0, so a new first row is visible. Edits anywhere else leave the scroll position alone.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import androidx.recyclerview.widget.RecyclerView;

class CaseListView$9 extends RecyclerView.AdapterDataObserver {
    public final CaseListView view;

    public CaseListView$9(CaseListView caseListView) {
        super();
        this.view = caseListView;
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        if (positionStart == 0) {
            this.view.recyclerView.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0) {
            this.view.recyclerView.getLayoutManager().scrollToPosition(0);
        }
    }
}
