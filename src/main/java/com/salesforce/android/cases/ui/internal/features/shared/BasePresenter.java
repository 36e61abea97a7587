package com.salesforce.android.cases.ui.internal.features.shared;

/**
 * Presenter meant to connect a view to a client.
 *
 * <p>A presenter can have its state saved and be torn down by invoking {@link #saveState()}
 * and {@link #destroy()}, and can be restored by invoking {@link #restoreState}.
 */
public interface BasePresenter<T, V extends BaseView> {

    /**
     * Attach this presenter to a specific view
     *
     * @param view to be attached to
     */
    void attachView(BaseView view);

    /**
     * Free up any resources.
     */
    void destroy();

    /**
     * Saves the state of this presenter and its views.
     */
    void saveState();

    /**
     * Restore this presenter.
     *
     * @param savedState to retrieve the state from
     */
    void restoreState(T savedState);
}
