/*
 * Coordinates the case publisher screen through one view and three handlers, each tracking one
 * async step: loading the case layout, loading default field values, and creating the case. A
 * successful layout load stores the layout and dispatches the default-values handler, whose
 * success copies matching defaults into the layout's fields, so defaults need layoutData to be set
 * first. Every handler calls back into the shared view field, which holds a
 * NulledCasePublisherView after construction and after destroy. Listeners are held through a weak
 * reference.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import com.salesforce.android.cases.core.model.CaseField;
import com.salesforce.android.cases.core.model.CaseLayoutData;
import com.salesforce.android.cases.core.model.CreateCaseRecordResult;
import com.salesforce.android.cases.core.model.DefaultValues;
import com.salesforce.android.cases.ui.internal.client.CaseUIClientImpl;
import com.salesforce.android.cases.ui.internal.features.shared.AbstractHandler;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;
import com.salesforce.android.cases.ui.internal.utils.HandlerFactory;
import com.salesforce.android.service.common.utilities.control.Async;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Responsible for orchestrating the CasePublisher behavior.
 */
public class CasePublisherPresenter implements CasePublisherContract.Presenter {
    public final CaseUIClientImpl client;
    /**
     * Set to a NulledCasePublisherView in the constructor and in destroy, so handler callbacks
     * have a target when no real view is attached.
     */
    public CasePublisherContract.View view;
    public final CaseLayoutDataHandler layoutDataHandler = new CaseLayoutDataHandler();
    public final CaseLayoutDefaultValuesHandler defaultValuesHandler = new CaseLayoutDefaultValuesHandler();
    public final CreateCaseHandler createCaseHandler = new CreateCaseHandler();

    /**
     * A weak reference does not keep the listener alive; this is null until addListener and again
     * after removeListener.
     */
    public WeakReference<Listener> listenerRef;

    public CasePublisherPresenter(CaseUIClientImpl client, HandlerFactory handlerFactory) {
        this.client = client;
        this.view = new NulledCasePublisherView();
    }

    @Override
    public final void onViewReady() {
        client.getCaseClient();
        throw null;
    }

    @Override
    public final void attachView(BaseView view) {
        // The cast throws ClassCastException if the view is not a CasePublisherContract.View.
        CasePublisherContract.View publisherView = (CasePublisherContract.View) view;
        publisherView.setPresenter(this);
        this.view = publisherView;
        // Asks the layout handler to dispatch its result to the newly set view; on success that
        // chain also dispatches the default-values handler.
        layoutDataHandler.dispatchResult();
        // Re-deliver a pending or finished case creation to the newly attached view
        Async async = createCaseHandler.async;
        // Nothing is replayed unless a creation was started (async non-null) and is in one of the
        // three checked states, completion included.
        if (async != null && (async.WTn9BXncC4IUrqOLl1XBGWMHXHx()
                || async.Lw7pqWDTaE05GIynJoKeytCLJ()
                || async.isComplete())) {
            createCaseHandler.dispatchResult();
        }
        client.getCaseClient();
        throw null;
    }

    @Override
    public final void refresh() {
        // Refresh and back press share the client-error path.
        handleClientError();
    }

    @Override
    public final void handleBackPress() {
        handleClientError();
    }

    public final void cancelPublish() {
        // Creation state is reset before the view is notified.
        createCaseHandler.reset();
        view.showSuccess();
        throw null;
    }

    public final void handleClientError() {
        client.getCaseClient();
        throw null;
    }

    @Override
    public final void destroy() {
        // The placeholder is swapped in before the handlers reset, so later handler callbacks
        // reach it and not the detached view.
        view = new NulledCasePublisherView();
        layoutDataHandler.reset();
        defaultValuesHandler.reset();
        createCaseHandler.reset();
    }

    @Override
    public final void addListener(Listener listener) {
        // Replaces any earlier listener; only one is held at a time.
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void removeListener() {
        // The null check makes a repeated removeListener a no-op.
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
    }

    /**
     * layoutData stays null until onSuccess, and onComplete relies on that to show an error when
     * the request finished without a result.
     */
    public class CaseLayoutDataHandler extends AbstractHandler<CaseLayoutData> {
        public CaseLayoutData layoutData = null;

        @Override
        public final Async getAsync() {
            throw null;
        }

        @Override
        public final void onComplete(Async async) {
            if (layoutData == null) {
                view.showContent();
                view.showError();
            }
        }

        @Override
        public final void onSuccess(CaseLayoutData data) {
            layoutData = data;
            // Defaults can only be applied once a layout exists, so their handler is dispatched
            // from here.
            defaultValuesHandler.dispatchResult();
        }

        @Override
        public final void onFailure() {
            view.showContent();
            view.showError();
        }

        @Override
        public final void onLoading() {
            view.showProgress();
            view.hideLoading();
        }

        @Override
        public final void onNetworkError() {
            view.showContent();
            view.clearInput();
        }
    }

    /**
     * Its onSuccess reads layoutDataHandler.layoutData and calls getFields on it, so this handler
     * must run after a layout load has succeeded.
     */
    public class CaseLayoutDefaultValuesHandler extends AbstractHandler<DefaultValues> {
        public DefaultValues defaultValues = null;

        @Override
        public final Async getAsync() {
            throw null;
        }

        @Override
        public final void onSuccess(DefaultValues result) {
            CaseLayoutData layoutData = layoutDataHandler.layoutData;
            defaultValues = result;

            Map<String, String> defaultValuesMap = result.getFields();
            // Example: defaults {Subject: "X"} with layout fields Subject and Description set only
            // Subject to "X"; Description keeps its value and map keys with no matching field are
            // ignored.
            for (CaseField caseField : layoutData.getFields()) {
                if (defaultValuesMap.containsKey(caseField.getName())) {
                    caseField.setValue(defaultValuesMap.get(caseField.getName()));
                }
            }
            client.getCaseClient();
            throw null;
        }

        @Override
        public final void onComplete(Async async) {
            // A null defaultValues here means the request finished without success, so an error is
            // shown.
            if (defaultValues == null) {
                view.showContent();
                view.showError();
            }
        }

        @Override
        public final void onFailure() {
            view.showContent();
            view.showError();
        }

        @Override
        public final void onLoading() {
            view.showProgress();
            view.hideLoading();
        }

        @Override
        public final void onNetworkError() {
            view.showContent();
            view.clearInput();
        }
    }

    /**
     * Each outcome callback hides progress before it turns to the client.
     */
    public class CreateCaseHandler extends AbstractHandler<CreateCaseRecordResult> {
        @Override
        public final Async getAsync() {
            throw null;
        }

        @Override
        public final void onSuccess(CreateCaseRecordResult result) {
            hideProgress();
            client.getCaseClient();
            throw null;
        }

        @Override
        public final void onFailure() {
            hideProgress();
            client.getCaseClient();
            throw null;
        }

        @Override
        public final void onNetworkError() {
            hideProgress();
            client.getCaseClient();
            throw null;
        }

        @Override
        public final void onLoading() {
            view.showProgress();
            view.hideLoading();
        }
    }

    public final void hideProgress() {

    }

    @Override
    public final void submitCase() {
        // Uses the same dispatch path that attachView uses to replay a creation result.
        createCaseHandler.dispatchResult();
    }

    @Override
    public final void saveState() {

    }
}
