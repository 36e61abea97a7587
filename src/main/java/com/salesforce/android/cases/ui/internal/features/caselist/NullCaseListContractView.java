/*
 * Implements the case list view with no effect: each void method is empty, isActive returns true
 * and getContext returns null. A holder of this object can call any view method without checking
 * for a missing view, and nothing is drawn or stored.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;

class NullCaseListContractView implements CaseListContract.View {

    @Override
    public final void showEmptyState() {

    }

    @Override
    public final void selectCase(CaseListItemViewModel caseItem) {

    }

    @Override
    public final void showError() {

    }

    @Override
    public final void hideError() {

    }

    @Override
    public final void showNetworkError() {

    }

    @Override
    public final void addCase(CaseListItemViewModel caseItem) {

    }

    @Override
    public final void updateItemAt(CaseListItemViewModel caseItem, int position) {

    }

    @Override
    public final void removeCase(CaseListItemViewModel caseItem) {

    }

    @Override
    public final void clearList() {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showRefreshing() {

    }

    @Override
    public final void hideRefreshing() {

    }

    @Override
    public final void setTitle(String titleId) {

    }

    @Override
    public final void showContent() {

    }

    @Override
    public final boolean isActive() {
        // Reports active, so callers that gate work on isActive still go on to call the empty
        // methods.
        return true;
    }

    @Override
    public final Context getContext() {
        // Null, so code that takes a context from this view must handle its absence.
        return null;
    }

    @Override
    public final void showOffline() {

    }

    @Override
    public final void showNoResults() {

    }

    @Override
    public final void setPresenter(CaseListContract.Presenter presenter) {

    }

    public NullCaseListContractView() {
    }
}
