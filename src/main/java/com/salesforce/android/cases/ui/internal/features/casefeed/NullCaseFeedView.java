/*
 * Implements the view contract with no effect: every void method ignores its call, and
 * getApplicationContext returns null. Code holding this object can call any contract method
 * without a null check on the view.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.content.Context;

class NullCaseFeedView implements CaseFeedContract.View {

    @Override
    public final void showPostProgress() {

    }

    @Override
    public final void hideRefreshIndicator() {

    }

    @Override
    public final void showPostError() {

    }

    @Override
    public final void showLoadError() {

    }

    @Override
    public final void showCommentFailure() {

    }

    @Override
    public final void showContent() {

    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void showFeedItems() {

    }

    @Override
    public final void showFeedError() {

    }

    @Override
    public final void showPlaceholder() {

    }

    /**
     * Code that asks this object for a context must be ready for null.
     */
    @Override
    public final Context getApplicationContext() {
        return null;
    }

    @Override
    public final void showLeaveDialog() {

    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void setCaseId(String s) {

    }

    @Override
    public final void setPresenter(CaseFeedContract.Presenter presenter) {

    }

    /**
     * Holds no state, so the no-argument constructor has nothing to set up.
     */
    public NullCaseFeedView() {}
}
