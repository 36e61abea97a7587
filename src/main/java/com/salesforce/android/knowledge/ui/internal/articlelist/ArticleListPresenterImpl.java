/*
 * Presents a paged list of knowledge articles to an ArticleListView and drives loads through an
 * inner handler. The handler's async state decides whether a new page is fetched now or deferred.
 * The presenter keeps the bound view, the current page index and whether items exist. Handler
 * callbacks update those flags and push them to the view only while one is bound. unbind clears
 * the view only when the same instance is passed, so callbacks that arrive later skip view updates
 * through their null checks.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;

public class ArticleListPresenterImpl implements ArticleListPresenter {

    public ArticleListHandler handler;

    public ArticleListView view;

    public int pageIndex;

    public boolean hasItems;
    public boolean loadRequested;



    @Override
    public void loadMore() {
        // While a request is already running, the call only sets loadRequested instead of starting
        // a second request.
        Async currentAsync = handler.currentAsync;
        if (!(currentAsync != null && currentAsync.isRunning())) {
            throw null;
        } else {
            loadRequested = true;
        }
    }

    @Override
    public void onCreate() {
        throw null;
    }

    @Override
    public void onStart() {
        throw null;
    }

    @Override
    public void onPause() {
        throw null;
    }

    @Override
    public void onDestroy() {
        handler.unsubscribe();
        throw null;
    }

    @Override
    public void bind(@NonNull ArticleListView view) {
        this.view = view;
        view.getContext();
        throw null;
    }

    @Override
    public void unbind(@NonNull ArticleListView view) {
        // The identity check stops a stale unbind call from clearing a view that was bound later.
        if (this.view == view) {
            this.view = null;
        }
    }

    @Override
    public void onArticleSelected(@NonNull ArticleSummary summary) {
        throw null;
    }

    @Nullable
    @Override
    public Drawable getIcon(@NonNull ArticleSummary summary) {
        // Without a bound view there is no context for an icon, so null is returned.
        if (view != null) {
            throw null;
        }
        return null;
    }

    public void updateView() {
        if (view != null) {
            handler.isLoading();
            throw null;
        }
    }

    public class ArticleListHandler extends AbstractHandler<ArticleList> {

        /**
         * Fixed at construction; onStart branches on whether it equals 1.
         */
        public final int mode;

        public ArticleListHandler(int mode) {
            this.mode = mode;
        }

        @Override
        public Async createAsync() {
            FetchSaveRequest.FetchSaveRequestBuilder builder = ArticleListRequest.createDefaultBuilder();

            if (view != null) {
                view.getContext();
                throw null;
            }

            // The builder is marked non-cacheable before the request is created.
            builder.cacheable = false;

            throw null;
        }

        @Override
        public void onStart(Async async) {
            if (this.mode == 1) {
                throw null;
            } else {
                throw null;
            }
        }

        @Override
        public void onSuccess(Async sender, @Nullable ArticleList result) {
            for (ArticleSummary articleSummary : result.getArticles()) {
                throw null;
            }
            // hasItems is true only when more pages remain and this page held articles; a final
            // page always leaves it false.
            if (result.hasMore()) {
                hasItems = !result.getArticles().isEmpty();
            } else {
                if (view != null) {
                    view.getContext();
                    throw null;
                }
                hasItems = false;
            }
            // Flags reach the view only while one is bound, but updateView still runs afterwards.
            if (view != null) {
                view.setHasItems(hasItems);
                view.refresh();
            }

            updateView();
        }

        @Override
        public void onError(@Nullable Throwable error) {
            // Errors leave hasItems and the page index unchanged and only refresh the view state.
            updateView();
        }


    }

}
