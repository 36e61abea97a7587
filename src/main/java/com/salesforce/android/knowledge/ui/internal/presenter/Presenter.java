package com.salesforce.android.knowledge.ui.internal.presenter;

import com.salesforce.android.knowledge.ui.internal.ViewBinder;

/**
 * A presenter configures and supports UI views.  &lt;T&gt; identifies the view the presenter
 * works with.
 *
 * @param <T> The view the presenter works with
 */
public interface Presenter<T> {
    /**
     * Called when the presenter is created.
     */
    void onCreate();

    /**
     * Called when the presenter is destroyed.
     */
    void onDestroy();

    /**
     * Called when the view is attached to the presenter.
     *
     * @param viewBinder the view being attached
     */
    void attachView(ViewBinder viewBinder);

    /**
     * Called when the view is detached from the presenter.
     *
     * @param viewBinder the view being detached
     */
    void detachView(ViewBinder viewBinder);
}
