/*
 * Links the publisher activity to its presenter. When the base delegate reports a presenter
 * attached, it keeps a typed reference to it, registers itself as a listener and attaches the
 * activity's view.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.ui.internal.features.shared.BaseActivityDelegate;

public class CasePublisherActivityDelegate extends BaseActivityDelegate<CasePublisherActivity, CasePublisherContract.Presenter> implements CasePublisherContract.Presenter.Listener {
    public CasePublisherContract.Presenter casePublisherPresenter;
    public CasePublisherActivity activity;

    public CasePublisherActivityDelegate(AppCompatActivity activity, Class<CasePublisherContract.Presenter> presenter) {
        super(activity, presenter);
    }

    @Override
    public final void onPresenterAttached(CasePublisherContract.Presenter presenter) {
        casePublisherPresenter = presenter;
        presenter.addListener(this);
        // The fragment manager is handed over before attachView, so the view already has it when
        // the presenter starts using the view.
        activity.view.setFragmentManager(activity.getSupportFragmentManager());
        presenter.attachView(activity.view);
    }
}
