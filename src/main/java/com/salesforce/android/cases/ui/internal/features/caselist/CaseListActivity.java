/*
 * Hosts the case list screen: it inflates the layout, takes the list view from it and asks its
 * delegate to load the client, after which the delegate holds the presenter in caseListPresenter.
 * Lifecycle callbacks reach that presenter only once it is set, so resume, back, save and destroy
 * before attachment do nothing to it. Finishing also has the delegate destroy its presenter.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.CasesSdkActivity;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;

/**
 * Presents the list of cases.
 */
public class CaseListActivity extends AppCompatActivity implements CasesSdkActivity {

    public final CaseListActivityDelegate delegate = new CaseListActivityDelegate(this, CaseListContract.Presenter.class);

    public CaseListContract.View caseListView;

    public CaseListActivity() {
        // The delegate is built in a field initializer before this body runs, so its own activity
        // field is filled here; onPresenterAttached reads caseListView through it.
        delegate.activity = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sf_cases_case_list_activity_case_list);

        ViewUtils.setUpActivity(this);
        // Looked up before the client loads, so that an attachment which happens at once does not
        // hand a null view to the presenter.
        caseListView = findViewById(R.id.sf_case_list);

        delegate.loadClient();
    }

    @Override
    public final void onResume() {
        super.onResume();
        CaseListContract.Presenter presenter = delegate.caseListPresenter;
        if (presenter != null) {
            presenter.resume();
        }
    }

    @Override
    public final void onBackPressed() {
        CaseListContract.Presenter presenter = delegate.caseListPresenter;
        if (presenter != null) {
            presenter.start();
        }
        super.onBackPressed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BasePresenter presenter = delegate.presenter;
        if (presenter != null) {
            presenter.saveState();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        delegate.destroyPresenter();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CaseListContract.Presenter presenter = delegate.caseListPresenter;
        if (presenter != null) {
            presenter.destroy2();
        }
    }

}
