/*
 * Drives the case feed view. It holds the current case id, the loaded view model and a weak
 * reference to the listener, and an inner handler reacts to the results of feed loads. attachView
 * registers a local broadcast receiver for case updates, and destroy unregisters it through the
 * same view's application context. The view field starts as a NullCaseFeedView and is set back to
 * one in destroy, so it is never null. A refresh sets a flag that the failure paths clear once
 * they hide the refresh indicator.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CommentPost;
import com.salesforce.android.cases.core.model.CompleteCaseFeed;
import com.salesforce.android.cases.core.requests.CommentPostRequest;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.CaseFeedViewModel;
import com.salesforce.android.cases.ui.internal.features.shared.AbstractHandler;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;
import com.salesforce.android.cases.ui.internal.features.shared.UpdatedCaseNotifier;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.functional.Function;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * This class is responsible for managing and controlling the {@link CaseFeedActivity}'s view.
 */
public class CaseFeedPresenter implements CaseFeedContract.Presenter {

    /**
     * A weak reference to the listener. Cleared in {@link #clearListener()}.
     */
    @Nullable
    public WeakReference<Listener> listenerRef;

    /**
     * Stays null until GetCaseFeedHandler.onSuccess assigns it; postComment reads its feedId.
     */
    public CaseFeedViewModel viewModel;

    /**
     * Logger for this class
     */
    public final ServiceLogger logger = ServiceLogging.getLogger(CaseFeedPresenter.class, null);

    /**
     * A single handler instance is reused for every load; refresh and destroy both call reset on
     * it.
     */
    public final GetCaseFeedHandler caseFeedHandler = new GetCaseFeedHandler();

    public final CaseUIClientImpl clientImpl;

    /**
     * Set by restoreState; the update notifier compares incoming case ids against it.
     */
    @Nullable
    public String currentCaseId;

    /**
     * Refreshes this presenter when its current case is updated.
     */
    public final UpdatedCaseNotifier caseUpdateNotifier;

    /**
     * Whether a refresh was requested and its indicator still has to be hidden.
     */
    public boolean refreshRequested;


    /**
     * The accessor for all view management in this presenter.
     */
    public CaseFeedContract.View view;

    public CaseFeedPresenter(CaseUIClientImpl clientImpl) {
        this.clientImpl = clientImpl;
        view = new NullCaseFeedView();
        // The notifier is created with this presenter up front, so it already exists when
        // attachView registers it.
        caseUpdateNotifier = new CaseFeedPresenter$1(this);
    }

    @Override
    public final void attachView(BaseView newView) {
        // A view that does not implement CaseFeedContract.View makes this cast throw
        // ClassCastException.
        final CaseFeedContract.View view = (CaseFeedContract.View) newView;
        // The view is given its presenter before it replaces the NullCaseFeedView.
        view.setPresenter(this);

        this.view = view;

        Context applicationContext = view.getApplicationContext();
        // Without an application context no receiver is registered, so updates to the case never
        // trigger a refresh.
        if (applicationContext != null) {
            LocalBroadcastManager.getInstance(applicationContext).registerReceiver(caseUpdateNotifier, new IntentFilter("Body"));
        }
    }

    @Override
    public final void setListener(Listener listener) {
        // A new call replaces the previous reference. Only a weak reference is kept, so the
        // presenter does not keep the listener reachable.
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void restoreState(Object state) {
        // The saved state must be the case id as a String; any other type throws
        // ClassCastException.
        currentCaseId = (String) state;
        clientImpl.updateEventFilters();
        throw null;
    }

    @Override
    public final void postComment(String comment) {
        // Protect against empty comments
        if (TextUtils.isEmpty(comment)) {
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so neither one
            // shows post progress or builds a request.
            return;
        }

        view.showPostProgress();
        // The request combines the feed id from the loaded view model with the current case id and
        // the comment text.
        final CommentPostRequest.CommentPostRequestBuilder builder =
                new CommentPostRequest.CommentPostRequestBuilder(viewModel.feedId, currentCaseId, comment);
        new CommentPostRequest(builder);
        throw null;
    }

    @Override
    public final void destroy() {
        // The receiver has to be unregistered before view is replaced, because the context is
        // taken from the view that is currently attached.
        Context applicationContext = view.getApplicationContext();
        if (applicationContext != null) {
            LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(caseUpdateNotifier);
        }
        view = new NullCaseFeedView();
        caseFeedHandler.reset();
    }

    @Override
    public final void clearListener() {
        // After the first call the reference is null, so later calls do nothing.
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
    }

    @Override
    public final void refresh() {
        // The flag is set first so that a failed load knows to hide the refresh indicator.
        // reloadPending is cleared after reset so that onLoading does not show the full loading
        // view during a refresh.
        refreshRequested = true;
        caseFeedHandler.reset();
        caseFeedHandler.reloadPending = false;
        caseFeedHandler.dispatchResult();
    }

    @Override
    public final void saveState() {
    }

    @Override
    public final void handleBackPressed() {
        // The leave dialog is shown whether or not a listener is set.
        view.showLeaveDialog();

        // get() can return null once the listener has been garbage-collected, even if
        // clearListener was never called.
        if (listenerRef != null && listenerRef.get() != null) {
            clientImpl.updateEventFilters();
            throw null;
        }
    }

    @VisibleForTesting
    public class GetCaseFeedHandler extends AbstractHandler<CaseFeedViewModel> {

        /**
         * When true, onLoading shows the full loading view; refresh sets it to false.
         */
        public boolean reloadPending;

        @Override
        public final void onSuccess(CaseFeedViewModel result) {
            viewModel = result;
            clientImpl.updateEventFilters();
            throw null;
        }

        @Override
        public final void onLoading() {
            if (reloadPending) {
                view.showLoading();
            }

        }

        @Override
        public final void onFailure() {
            // On failure the load shows error views. The refresh indicator is hidden only when a
            // refresh started the load, and the flag is reset so that a later load does not hide
            // the indicator again.
            view.showProgress();
            view.hideLoading();
            view.showFeedError();
            view.showLoadError();
            if (refreshRequested) {
                view.hideRefreshIndicator();
                refreshRequested = false;
            }
        }

        @Override
        public final void onNetworkError() {
            // Unlike onFailure, a network error keeps the existing feed items and content on
            // screen instead of showing error views; the refresh flag is handled the same way.
            view.showProgress();
            view.hideLoading();
            view.showFeedItems();
            view.showContent();
            if (refreshRequested) {
                view.hideRefreshIndicator();
                refreshRequested = false;
            }
        }

        @Override
        public final Async getAsync() {
            throw null;
        }

    }

    @VisibleForTesting
    public class PostCommentResult implements Async.ResultHandler<CommentPost> {
        public PostCommentResult(CaseFeedViewModel viewModel) {
        }

        @Override
        public final void onResult(Async<?> async, CommentPost comment) {
            clientImpl.updateEventFilters();
            throw null;
        }
    }

    @VisibleForTesting
    public class PostCommentError implements Async.ErrorHandler {
        @Override
        public final void onError(Throwable error) {
            // A failed post hides the progress indicator and then shows both the post error and
            // the comment failure view.
            view.hideProgress();
            view.showPostError();
            view.showCommentFailure();
        }
    }

    public class SetCaseReadHandler implements Async.CompletionHandler, Async.ErrorHandler {
        @Override
        public final void onComplete(Async async) {
            throw null;
        }

        @Override
        public final void onError(Throwable error) {
            throw null;
        }
    }

    /**
     * Maps a {@link CompleteCaseFeed} to a {@link CaseFeedViewModel}, filling the layout fields
     * with the matching default values.
     */
    @VisibleForTesting
    public static class MapCaseFeedViewModelFunction implements Function<CompleteCaseFeed, CaseFeedViewModel> {
        @Override
        public final CaseFeedViewModel apply(CompleteCaseFeed input) {
            // For each layout field, the value is copied from the defaults map when that map has
            // the field's name. Fields without a default keep their current value. A name mapped
            // to null still passes containsKey and sets null. Example: defaults {Subject: Help}
            // with layout fields Subject and Status set only Subject.
            Map<String, String> defaultValues = input.getDefaultValues().getFields();
            for (CaseField field : input.getLayoutData().getFields()) {
                if (defaultValues.containsKey(field.getName())) {
                    field.setValue(defaultValues.get(field.getName()));
                }
            }
            return new CaseFeedViewModel(null, input.getCaseDetail(), input.getLayoutData(),
                    input.getCaseFeed(), input.getRequestId(), null);
        }
    }

}
