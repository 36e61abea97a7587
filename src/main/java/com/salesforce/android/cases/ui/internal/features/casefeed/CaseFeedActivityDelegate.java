/*
 * Connects the case feed activity to its presenter. When the base delegate reports an attached
 * presenter, this delegate keeps it as the feed contract type, registers itself as the listener
 * and hands it the activity's view.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.ui.internal.features.shared.BaseActivityDelegate;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;

class CaseFeedActivityDelegate extends BaseActivityDelegate<CaseFeedActivity, CaseFeedContract.Presenter> implements CaseFeedContract.Presenter.Listener {

    public CaseFeedContract.Presenter presenter;

    public CaseFeedActivity activity;

    public CaseFeedActivityDelegate(AppCompatActivity activity, Class<CaseFeedContract.Presenter> presenterClass) {
        super(activity, presenterClass);
    }

    @Override
    public final void onPresenterAttached(BasePresenter presenter) {
        // The cast depends on the delegate being built with CaseFeedContract.Presenter as its
        // presenter class. The listener is set before attachView, and activity must already be
        // assigned.
        this.presenter = (CaseFeedContract.Presenter) presenter;
        this.presenter.setListener(this);
        this.presenter.attachView(activity.view);
    }
}
