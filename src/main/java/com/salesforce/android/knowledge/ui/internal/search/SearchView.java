package com.salesforce.android.knowledge.ui.internal.search;

import com.salesforce.android.knowledge.ui.internal.AbstractView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * SearchPresenterImpl calls these only while this view is attached.
 */
interface SearchView extends AbstractView {
    /**
     * Show a given message in the UI.
     *
     * @param content a {@link Content} option
     */
    void showMessage(@Content int content);

    /**
     * Refresh the view based on the model state.
     */
    void refresh();

    /**
     * Indicate whether the search has any results in the current search
     *
     * @param hasResults yes or no to indicate if the search has results
     */
    void setHasResults(boolean hasResults);

    /**
     * Set the search results.
     *
     * @param articles  list of articles, or null
     */
    void showArticles(ArrayList articles);


    /**
     * Set the current search term.
     *
     * @param display current search term
     */
    void setSearchTerm(CharSequence display);

    /**
     * CLASS retention keeps the annotation in class files but not at runtime, so it serves only
     * compile-time checks.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface Content {}
}
