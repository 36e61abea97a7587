/*
 * Defines the publisher screen's contract. The view shows or hides loading, content, errors and
 * success, and can clear its input or close. The presenter saves and refreshes state and takes
 * lifecycle events and back presses. Listeners can be registered on the presenter.
 */
package com.salesforce.android.cases.ui.internal.features.publisher;

import androidx.fragment.app.FragmentManager;

import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;

public interface CasePublisherContract {

    interface View extends BaseView {
        void clearInput();

        void hideLoading();

        void showContent();

        void showError();

        void showProgress();

        void showSuccess();

        void setPresenter(CasePublisherContract.Presenter presenter);

        void closeView();

        void hideContent();

        void setFragmentManager(FragmentManager supportFragmentManager);
    }

    /**
     * The presenter's first BasePresenter type argument is Void.
     */
    interface Presenter extends BasePresenter<Void, View> {
        void addListener(Listener listener);

        void persistState();

        void refresh();

        void onViewReady();

        void handleBackPress();

        void onViewDestroyed();

        /**
         * Listener declares no methods, so registering one gives the presenter no callbacks to
         * invoke.
         */
        interface Listener {
        }
    }
}
