/*
 * Receives the attached presenter from its base delegate, keeps it typed as the case list
 * presenter, registers itself as listener and binds the presenter to the activity's list view.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.ui.internal.features.shared.BaseActivityDelegate;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;

/**
 * Connects the {@link CaseListActivity} to its presenter.
 */
public class CaseListActivityDelegate extends BaseActivityDelegate<CaseListActivity, CaseListContract.Presenter> implements CaseListContract.Presenter.Listener {

    /**
     * Separate from the activity passed to the base constructor; the owning activity sets it in
     * its own constructor, and it must be set before a presenter attaches.
     */
    public CaseListActivity activity;
    public CaseListContract.Presenter caseListPresenter;

    public CaseListActivityDelegate(@NonNull AppCompatActivity activity, @NonNull Class presenterClass) {
        super(activity, presenterClass);
    }

    @Override
    public final void onPresenterAttached(@NonNull BasePresenter basePresenter) {
        CaseListContract.Presenter presenter = (CaseListContract.Presenter)basePresenter;
        caseListPresenter = presenter;
        presenter.setListener(this);
        presenter.attachView(activity.caseListView);
    }
}
