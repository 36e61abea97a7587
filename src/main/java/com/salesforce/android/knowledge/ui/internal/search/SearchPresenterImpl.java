package com.salesforce.android.knowledge.ui.internal.search;

import android.graphics.drawable.Drawable;

import com.google.gson.JsonSyntaxException;
import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.http.ResponseException;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

/**
 * Keeps term, page and result state across detach and reattach, so a new view is handed the
 * current state.
 */
public class SearchPresenterImpl implements SearchPresenter {
    public static final ServiceLogger LOGGER = ServiceLogging.getLogger(SearchPresenter.class, null);
    // Our view
    public SearchView view;
    // Current response handler
    public SearchHandler handler;

    // Current value of the search input
    public CharSequence searchTerm;

    /**
     * Last page requested: 1 for a new term, then raised by one per loadNextPage.
     */
    public int pageNumber;
    public boolean hasResults;
    /**
     * When set, the next attachView logs the response-loaded event once and clears it.
     */
    public boolean responseLogPending;
    /**
     * Set when a next-page request arrives while a search is running; onFinished replays it.
     */
    public boolean loadPending;

    @Override
    public final void onCreate() {
        // Log this request
        InternalServiceAnalytics.logEvent("KNOWLEDGE_UI_USER_SELECT_SEARCH_VIEW");
    }

    @Override
    public final void onDestroy() {
        // Stop any working requests
        handler.unsubscribe();
        throw null;
    }

    @Override
    public final void attachView(ViewBinder viewBinder) {
        // Capture the view
        this.view = (SearchView) viewBinder;
        // The list is cleared before state is restored; the view contract allows null.
        view.showArticles(null);
        // Set the search term state
        view.setHasResults(hasResults);
        view.setSearchTerm(searchTerm);
        // Track if we got search results this update series
        if (responseLogPending) {
            InternalServiceAnalytics.logEvent("KNOWLEDGE_UI_RESPONSE_LOADED_SEARCH_VIEW");
            responseLogPending = false;
        }
        // Tell the view that things changed
        updateView();
    }

    @Override
    public final void detachView(ViewBinder viewBinder) {
        // Drop the view reference if it is the one we are tracking
        if (this.view == viewBinder) {
            this.view = null;
        }
    }

    @Override
    public final void updateSearchTerm(CharSequence searchTerm) {
        // Make sure this is a new search term and that things are attached to our view
        if (view != null && !searchTerm.equals(this.searchTerm)) {
            // The running handler is unsubscribed before either branch replaces the term.
            if (handler != null) {
                handler.unsubscribe();
            }
            // Update our search term
            this.searchTerm = searchTerm;
            // Check for an empty string, no search results in this case
            if (searchTerm.length() == 0) {
                // Search is empty
                InternalServiceAnalytics.logEvent("KNOWLEDGE_UI_USER_CLEAR_SEARCH_TERM");
                clearResults();
            } else if (searchTerm.length() >= 1) {
                // This is an actual search
                InternalServiceAnalytics.logEvent("KNOWLEDGE_UI_USER_INPUT_SEARCH_TERM", "KNOWLEDGE_UI_DATA_SEARCH_TERM", searchTerm);
                clearResults();
                // Hook up an async to search for this term.  The async will update the view when
                // the search completes.  The previous async was unsubscribed above.
                pageNumber = 1;
                handler = new SearchHandler(this.searchTerm, pageNumber);
                handler.subscribe();
                // Update the view while the first call to the server is running
                updateView();
            }
        }
    }

    public final void clearResults() {
        throw null;
    }

    // Refresh the attached view, if any
    public final void updateView() {
        // Handlers call this after responses, when the view may already be detached; then nothing
        // happens.
        if (view != null) {
            throw null;
        }
    }

    @Override
    public final void onArticleSelected(ArticleSummary articleDetail) {
        // Ignore picks if the view is detached
        if (view != null) {
            throw null;
        }
    }

    @Override
    public final Drawable getIcon(ArticleSummary articleDetail) {
        if (view != null) {
            throw null;
        }
        return null;
    }

    @Override
    public final void loadNextPage() {
        Async async = handler.async;
        // Only one request runs at a time; a request made meanwhile is recorded and replayed from
        // onFinished.
        if (async != null && async.isRunning()) {
            // We do not currently support simultaneous requests.
            loadPending = true;
        } else {
            // Run a new search for this search term for the next page of results.
            handler = new SearchHandler(searchTerm, ++pageNumber);
            handler.subscribe();
        }
    }

    /**
     * Response handler for a single search request, holding the term and page it asked for.
     */
    public class SearchHandler extends AbstractHandler<ArticleList> {
        /**
         * Term and page are fixed at creation, so later changes to the presenter's fields do not
         * alter this request.
         */
        public final CharSequence term;
        public final int page;

        public SearchHandler(CharSequence term, int page) {
            this.term = term;
            this.page = page;
        }

        @Override
        public final void onSuccess(Async async, ArticleList articleList) {
            for (ArticleSummary summary : articleList.getArticles()) {
                throw null;
            }

            // Update the has results flag based on the response value.
            if (!articleList.hasMore()) {
                if (view != null) {
                    view.getContext();
                    throw null;
                }
                hasResults = false;
            } else {
                hasResults = !articleList.getArticles().isEmpty();
            }

            // Presenter state is updated even while detached, so attachView can restore it later.
            if (view != null) {
                // Tell the view if there are results or not for this search
                view.setHasResults(hasResults);
                // Refresh the list
                view.refresh();
            }

            InternalServiceAnalytics.logEvent("KNOWLEDGE_UI_RESPONSE_LOADED_SEARCH_RESULT");
            updateView();
        }

        @Override
        public final void onError(Throwable error) {
            if (error instanceof ResponseException) {
                String responseString = ((ResponseException) error).responseBody;
                // An invalid json response is logged, then the view is updated.
                try {
                    throw null;
                } catch (JsonSyntaxException invalidResponseError) {
                    // An unparseable body is only logged; the view is still updated below.
                    LOGGER.warn("Unexpected invalid search result returned", invalidResponseError);
                }
            }

            // Tell the view that we've errored
            updateView();
        }

        // Runs a deferred page load, then updates the view.
        @Override
        public final void onFinished(Async async) {
            // Cleared before loadNextPage, which may set it again if a request still counts as
            // running.
            if (loadPending) {
                loadPending = false;
                loadNextPage();
            }
            updateView();
        }

        @Override
        public final Async createAsync() {
            ArticleListRequest.Builder builder = ArticleListRequest.createDefaultBuilder();
            if (view != null) {
                view.getContext();
                throw null;
            }

            // Do not match archived articles
            builder.matchArchived = false;

            // Set the page size
            builder.setPageSize(20);

            // Set the result ordering
            builder.orderBy = 2;

            // Fill in the query and page
            builder.query = term;
            // Page 0 or below fails with IllegalArgumentException before any request is made.
            if (page < 1) {
                throw new IllegalArgumentException("Page number must be greater than zero.");
            }
            builder.page = page;
            throw null;
        }
    }
}
