/*
 * Defines the MVP contract for the case feed screen. The view exposes calls to show and hide
 * loading, progress, errors and content, plus the case id and the leave dialog. The presenter,
 * which keeps a String as its state, handles posting comments, refreshing and back presses, and
 * holds an optional listener.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;

import com.salesforce.android.cases.ui.internal.features.shared.BasePresenter;
import com.salesforce.android.cases.ui.internal.features.shared.BaseView;

/**
 * MVP Contract for the Case Feed
 */
public interface CaseFeedContract {


    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void showContent();

        void showLoading();

        void showProgress();

        void hideProgress();

        void hideLoading();

        void showFeedItems();

        void showPostError();

        void showCommentFailure();

        void showLoadError();

        void showFeedError();

        void setCaseId(String caseId);

        /**
         * The presenter uses this context to register and unregister its case update receiver; if
         * it is null, both steps are skipped.
         */
        Context getApplicationContext();

        void showLeaveDialog();

        void showPostProgress();

        void hideRefreshIndicator();
    }

    interface Presenter extends BasePresenter<String, View> {

        interface Listener {
        }

        void setListener(Listener listener);

        /**
         * Drops the listener, so the presenter no longer reaches the activity's delegate.
         */
        void clearListener();

        void postComment(String comment);

        void refresh();

        void handleBackPressed();
    }


}
