/*
 * Ties a presenter's lifecycle to an AppCompatActivity: loadClient makes sure the shared CaseUI
 * instance exists, then registers a handler that hands the delivered CaseUIClient to
 * getPresenterManager, which assigns the presenterManager field. destroyPresenter does nothing
 * until that manager is set, and subclasses receive the presenter through onPresenterAttached.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.ui.CaseUI;
import com.salesforce.android.cases.ui.CaseUIClient;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.manager.PresenterManager;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

/**
 * Helper for establishing the {@link BasePresenter}'s lifecycle within a {@link AppCompatActivity}.
 *
 * @param <A> the class implementing the activity
 * @param <P> the presenter for the view
 */
public abstract class BaseActivityDelegate<A extends AppCompatActivity, P extends BasePresenter> implements ActivityDelegate {

    public final AppCompatActivity activity;
    public final Class activityClass;

    // Statefulness
    public PresenterManager presenterManager;
    public BasePresenter presenter;

    public BaseActivityDelegate(AppCompatActivity activity, Class activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    public final void destroyPresenter() {
        // Returns early when loadClient has not yet produced a manager, so an early call does
        // nothing.
        if (presenterManager == null) {
            return;
        }
        activityClass.hashCode();
        throw null;
    }

    public final void loadClient() {
        // Lazily create the shared CaseUI instance
        if (CaseUI.instance == null) {
            CaseUI caseUI = new CaseUI();
            activity.getApplicationContext();
            CaseUI.instance = caseUI;
        }
        // The Async is built from an IllegalStateException saying a CaseUIConfiguration is needed;
        // the handler registered through jwyuA8UlANg16gFDRn9 forwards any delivered client to
        // getPresenterManager.
        BasicAsync.<CaseUIClient>VtkM6zd8ouoKfimdZZeILZ0AgT(new IllegalStateException("You must configure with a CaseUIConfiguration prior to retrieving a CaseUIClient."))
                .jwyuA8UlANg16gFDRn9(new Async.ResultHandler<CaseUIClient>() {
                    @Override
                    public void rcFkpPy2lf(@NonNull Async<?> operation,
                                           @NonNull CaseUIClient result) {
                        getPresenterManager(result);
                    }
                });
    }

    private void getPresenterManager(CaseUIClient result) {
        ((CaseUIClientImpl) result).getClass();
        presenterManager = null;
        throw null;
    }

    public abstract void onPresenterAttached(BasePresenter presenter);
}
