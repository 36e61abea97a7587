package com.salesforce.android.cases.ui.internal.features.caselist;

import android.content.Context;

import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;
import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;

/**
 * This contract defines the {@link View} and {@link Presenter} used for the Case List.
 */
public interface CaseListContract {

    /**
     * The view that displays the Case List.
     */
    interface View extends BaseView {

        /**
         * Prompt the view to show an error message with some error state.
         */
        void showError();

        /**
         * Prompt the view to hide the error message.
         */
        void hideError();

        /**
         * Network-specific error, kept separate from showError() and showOffline().
         */
        void showNetworkError();

        /**
         * Prompt the view to add a Case item to the list.
         *
         * @param caseItem that will be added to the users view of the list.
         */
        void addCase(CaseListItemViewModel caseItem);

        /**
         * Prompt the view to update a case item at the specified position.
         *
         * @param caseItem that will be updated.
         * @param position in the view the case item should be replaced.
         */
        void updateItemAt(CaseListItemViewModel caseItem, int position);

        /**
         * Selection reaches the list through the item's selected flag, which the adapter renders
         * as a visible icon.
         */
        void selectCase(CaseListItemViewModel caseItem);

        /**
         * Prompt the view to remove a case item from the list.
         *
         * @param caseItem that will be removed.
         */
        void removeCase(CaseListItemViewModel caseItem);

        /**
         * Prompt the view to clear all cases from the list.
         */
        void clearList();

        /**
         * Prompt the view to show the loading animations
         */
        void showLoading();

        /**
         * Prompt the view to hide the loading animation
         */
        void hideLoading();

        /**
         * Prompt the view to show the refreshing animation.
         */
        void showRefreshing();

        /**
         * Prompt the view to hide the refreshing animation.
         */
        void hideRefreshing();

        /**
         * Prompt the view to show the content properly.
         */
        void showContent();

        /**
         * Is the view still active.
         */
        boolean isActive();

        /**
         * Getting the context of the view.
         */
        Context getContext();

        /**
         * Prompt the view to show a message to the user that indicates there is no network access.
         */
        void showOffline();

        /**
         * Prompt the view to show an empty state view to the user.
         */
        void showEmptyState();

        /**
         * Prompt the view to show a title.
         */
        void setTitle(String title);

        /**
         * Prompt the view to indicate there is no results.
         */
        void showNoResults();

        /**
         * Gives the view the presenter that receives its user actions; NullCaseListContractView
         * ignores it.
         */
        void setPresenter(Presenter presenter);
    }

    /**
     * The presenter interface for displaying the Case List.
     */
    interface Presenter extends BasePresenter<Void, View> {
        /**
         * Called from CaseListActivity.onBackPressed() before the activity handles the back press.
         */
        void start();

        /**
         * Notification after the view is visible.
         */
        void resume();

        /**
         * Notification after the view has requested destruction. Perform any teardown necessary.
         */
        void destroy2();

        /**
         * Notification that we want to load the first page of cases.
         */
        void loadCases();

        /**
         * Notification that we want to load the next page of cases.
         */
        void loadNextPage();

        /**
         * Notification that the user has requested new cases.
         */
        void refresh();

        /**
         * Notification that a case item has been selected.
         *
         * @param viewModelItem that has been selected.
         */
        void onCaseSelected(CaseListItemViewModel viewModelItem);

        /**
         * When a viewmodel has been selected and we'd like to open it.
         *
         * @param viewModelItem that we'd like to dive the user into.
         */
        void openCase(CaseListItemViewModel viewModelItem);

        /**
         * Notification that the details of a case should be shown.
         */
        void showCaseDetails(CaseListItemViewModel viewModelItem);

        /**
         * CaseListActivityDelegate registers itself here just before attaching the view.
         */
        void setListener(Listener listener);

        /**
         * Declares no callbacks; implementing it only marks the object passed to setListener.
         */
        interface Listener {
        }

        /**
         * The user has started the pull to refresh interaction.
         */
        void onRefreshRequested();

    }
}
