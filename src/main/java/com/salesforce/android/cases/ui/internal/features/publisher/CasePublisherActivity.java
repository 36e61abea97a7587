/*
 * Hosts the case publisher screen. On creation it inflates the layout, finds the publisher view
 * and has its delegate load a client, and the delegate then hands that view to the presenter once
 * one is attached. Back presses, state saving and view destruction reach the presenter only when
 * one is present. Finishing the activity also destroys the presenter.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.shared.CasesSdkActivity;
import com.salesforce.android.cases.ui.internal.utils.ViewUtils;

/**
 * Presents the Case publisher UI.
 * Not meant to be used externally.
 */
public class CasePublisherActivity extends AppCompatActivity implements CasesSdkActivity {

  public static final int INITIAL_STATE = 0;
  public CasePublisherContract.View view;
  public final CasePublisherActivityDelegate delegate = new CasePublisherActivityDelegate(this, CasePublisherContract.Presenter.class);

  public CasePublisherActivity() {
    // The base delegate constructor takes a plain AppCompatActivity, so the typed activity field
    // that onPresenterAttached reads is filled in here.
    delegate.activity = this;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.sc_activity_case_creation);
    ViewUtils.setUpActivity(this);
    // Assigned before loadClient, so activity.view is already set when the delegate's
    // onPresenterAttached uses it.
    view = findViewById(R.id.sc_case_list);
    delegate.loadClient();
  }

  @Override
  public final void onBackPressed() {
    // Once a presenter is attached it decides how back is handled; until then the default
    // behaviour applies.
    if (delegate.casePublisherPresenter != null) {
      delegate.casePublisherPresenter.handleBackPress();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (delegate.presenter != null) {
      delegate.presenter.saveState();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (delegate.casePublisherPresenter != null) {
      delegate.casePublisherPresenter.onViewDestroyed();
    }
  }

  @Override
  public final void finish() {
    super.finish();
    // Only an explicit finish destroys the presenter; onDestroy by itself just reports that the
    // view is gone.
    delegate.destroyPresenter();
  }
}
