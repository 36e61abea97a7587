/*
 * List adapter bound to the view, starting with an empty list of items that CaseListView edits
 * directly. A tapped row's view model goes to the presenter's openCase.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;
import android.view.LayoutInflater;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

import java.util.ArrayList;

class CaseListView$8 extends CaseListAdapter {
    public final CaseListView owner;

    public CaseListView$8(CaseListView caseListView, Context listContext) {
        super();
        this.owner = caseListView;
        inflater = LayoutInflater.from(listContext);
        // This is an ArrayList, so an insert at a position shifts later rows rather than replacing
        // them.
        items = new ArrayList<>();
    }

    @Override
    public final void onItemClick(CaseListItemViewModel caseViewModel) {
        CaseListContract.Presenter presenter1 = this.owner.presenter;
        if (presenter1 != null) {
            presenter1.openCase(caseViewModel);
        }
    }
}
