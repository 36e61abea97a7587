/*
 * Hosts the case feed screen. It inflates the feed layout, finds the feed view and passes
 * presenter work to a delegate, which attaches the presenter when one is available. Each lifecycle
 * callback forwards to the presenter only when the delegate holds one, so every forward is
 * null-checked. The case to show comes from the EXTRA_CASE_ID extra of the launching intent.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.CasesSdkActivity;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;

/**
 * Responsible for the display management of a Cases Feed.
 * <p>
 * Delegates to the {@link CaseFeedContract.Presenter} managed later by a delegate
 */
public class CaseFeedActivity extends AppCompatActivity implements CasesSdkActivity {

    public static final int FLAG_NONE = 0;

    public final CaseFeedActivityDelegate delegate;

    /**
     * The view manager which manages the view portion of the MVP pattern for this activity.
     */
    public CaseFeedContract.View view;

    public CaseFeedActivity() {
        // The delegate is created before onCreate runs, so view is still null here; the delegate
        // only reads activity.view later, in onPresenterAttached.
        this.delegate = new CaseFeedActivityDelegate(this, CaseFeedContract.Presenter.class);
        this.delegate.activity = this;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_case_feed_view);
        ViewUtils.setupActivity(this);

        // The view is assigned before loadClient, so a presenter attached during that call
        // receives this view rather than null.
        view = findViewById(R.id.ui_case_feed_view);

        delegate.loadClient();
        // If the intent has no EXTRA_CASE_ID extra, setCaseId receives null.
        view.setCaseId(this.getIntent().getStringExtra("EXTRA_CASE_ID"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CaseFeedContract.Presenter presenter = delegate.presenter;
        if (presenter != null) {
            // Only the listener link is dropped here; the presenter itself is destroyed in finish,
            // not on every onDestroy.
            presenter.clearListener();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This reads attachedPresenter from the base delegate, not the typed presenter field that
        // onPresenterAttached sets.
        BasePresenter presenter = delegate.attachedPresenter;
        if (presenter != null) {
            presenter.saveState();
        }
    }

    @Override
    public final void onBackPressed() {
        CaseFeedContract.Presenter presenter = delegate.presenter;
        if (presenter != null) {
            // The presenter shows its leave dialog first, and the default back handling then runs
            // whether or not a presenter exists.
            presenter.handleBackPressed();
        }
        super.onBackPressed();
    }

    @Override
    public final void finish() {
        super.finish();
        // The presenter is destroyed only when the activity is actually finishing, so it can
        // outlive an onDestroy caused by a configuration change.
        delegate.destroyPresenter();
    }
}
