package com.salesforce.android.knowledge.ui.internal.search;

import com.salesforce.android.knowledge.ui.internal.articlelist.ArticleListController;
import com.salesforce.android.knowledge.ui.internal.presenter.Presenter;

/**
 * Search presenter supports displaying search results.
 */
public interface SearchPresenter extends Presenter<SearchView>, ArticleListController.Provider {
    /**
     * The search term updated. If the search term does not match the current search term,
     * the presenter will make a search request.  The call is ignored if the view is not attached
     * to the presenter.
     *
     * @param searchTerm search term to match
     */
    void updateSearchTerm(CharSequence searchTerm);

    /**
     * Load the next set of search results.
     */
    void loadNextPage();
}
