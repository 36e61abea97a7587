/*
 * A broadcast receiver that refreshes the presenter when a reported case update matches the case
 * the presenter is showing.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import com.salesforce.android.cases.ui.internal.features.shared.UpdatedCaseNotifier;

/**
 * Refreshes the presenter when its current case was updated.
 */
class CaseFeedPresenter$1 extends UpdatedCaseNotifier {
    public final CaseFeedPresenter presenter;

    public CaseFeedPresenter$1(CaseFeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCaseUpdated(final String s) {
        // A null current case id never matches, so broadcasts do nothing until restoreState has
        // set a case id.
        if (presenter.currentCaseId != null && presenter.currentCaseId.equals(s)) {
            presenter.refresh();
        }
    }
}
