/*
 * Presenter for the knowledge home screen: it keeps the attached HomeView, tracks at most one
 * expanded category in selectedCategory and records analytics events for launch and header taps.
 * attachView must run before toggleCategory, which calls the view without a null check, while
 * detachView clears it again. The nested handlers extend AbstractHandler for category-group,
 * category and article-list requests; each logs failures through the shared logger, and the
 * article-list handler also shows an empty list for its category when its request fails.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.core.model.DataCategoryGroup;
import com.salesforce.android.knowledge.core.model.DataCategoryList;
import com.salesforce.android.knowledge.core.requests.ArticleListRequest;
import com.salesforce.android.knowledge.ui.internal.AbstractHandler;
import com.salesforce.android.knowledge.ui.internal.ViewBinder;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.models.EmptyArticleList;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.fetchsave.requests.FetchSaveRequest;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.util.ArrayList;

public class HomePresenterImpl implements HomePresenter {
    /**
     * One logger per class, shared by every instance and by the nested handlers for their error
     * reports.
     */
    public static final ServiceLogger logger = ServiceLogging.nl7G85qKlO2YrixBDqDLot70J(HomePresenterImpl.class, null);

    /**
     * Set by attachView and nulled by detachView; most methods check it for null before use,
     * toggleCategory does not.
     */
    public HomeView view;
    public ArrayList items;
    /**
     * The single expanded category, or null when none is expanded; compared by reference, not by
     * equals.
     */
    public DataCategoryInfo selectedCategory;

    @Override
    public final void onCreate() {
        InternalServiceAnalytics.nl7G85qKlO2YrixBDqDLot70J("KNOWLEDGE_UI_USER_LAUNCH");
    }

    @Override
    public final void onDestroy() {   }

    @Override
    public final void loadHome() {    }

    @Override
    public final boolean isCategoryExpanded(DataCategoryInfo category) {
        // Reference equality: a distinct DataCategoryInfo with the same label and name is reported
        // as not expanded.
        return category == selectedCategory;
    }

    @Override
    public final void openCategory(DataCategoryInfo category) {
        if (category.articleCount > 0) {  }
    }

    @Override
    public final void openArticle(ArticleSummary article) {    }

    @Override
    public final void reportUserClose() {
    }

    @Override
    public final void attachView(ViewBinder binder) {
        // Throws ClassCastException if the binder does not implement HomeView.
        view  = (HomeView) binder;

    }

    @Override
    public final void detachView(ViewBinder binder) {
        HomeView view = (HomeView) binder;
        // The field is cleared whichever binder is passed, after the cast confirms it is a
        // HomeView.
        this.view = null;
    }

    @Override
    public final Drawable getArticleIcon(ArticleSummary article) {
        return null;
    }

    @Override
    public final boolean isConnected() {
        if (view != null) {
            view.getContext();
        }
        // Returns false whether or not a view is attached.
        return false;
    }

    public final void checkConnection() {
        // isConnected is only consulted while a view is attached.
        if (view != null) {
            isConnected();
        }
    }

    @Override
    public final void  toggleCategory(DataCategoryInfo category) {
        // Recorded before any state change, so every header tap is logged, whichever branch
        // follows.
        InternalServiceAnalytics.nl7G85qKlO2YrixBDqDLot70J("KNOWLEDGE_UI_USER_SELECT_CATEGORY_HEADER", "KNOWLEDGE_UI_DATA_CATEGORY_LABEL", category.categoryLabel, "KNOWLEDGE_UI_DATA_CATEGORY_NAME", category.categoryName);

        // Tapping the expanded header collapses it. Example: with A expanded, tapping A calls
        // expandCategory(A) and leaves nothing selected; tapping B instead calls
        // expandCategory(A), logs A as collapsed, then calls expandCategory(B) and selects B.
        if (category == selectedCategory) {
            // expandCategory takes no direction, so the same call serves both this collapse and
            // the expansion below.
            view.expandCategory(category);

            // Cleared so isCategoryExpanded returns false for this category from now on.
            selectedCategory = null;

            InternalServiceAnalytics.nl7G85qKlO2YrixBDqDLot70J("KNOWLEDGE_UI_RESPONSE_COLLAPSED_CATEGORY_HEADER", "KNOWLEDGE_UI_DATA_CATEGORY_LABEL", category.categoryLabel, "KNOWLEDGE_UI_DATA_CATEGORY_NAME", category.categoryName);
        } else {
            if (selectedCategory != null) {
                // Collapse the previously selected category
                view.expandCategory(selectedCategory);
                // Uses the old selection's label and name, which is why this runs before
                // selectedCategory is reassigned.
                InternalServiceAnalytics.nl7G85qKlO2YrixBDqDLot70J("KNOWLEDGE_UI_RESPONSE_COLLAPSED_CATEGORY_HEADER", "KNOWLEDGE_UI_DATA_CATEGORY_LABEL", selectedCategory.categoryLabel, "KNOWLEDGE_UI_DATA_CATEGORY_NAME", selectedCategory.categoryName);
            }
            view.expandCategory(category);
            // Assigned last so the previous selection stays readable for the collapse call and its
            // event above.
            selectedCategory = category;
        }
    }

    public static class Builder {
    }

    public class DataCategoryGroupHandler extends AbstractHandler<DataCategoryGroup> {
        @Override
        public final Async createAsync() {
            return null;
        }

        @Override
        public final void onStart(Async task) {

        }

        @Override
        public final void onSuccess(Async task, DataCategoryGroup response) {

        }

        @Override
        public final void onError(Throwable failure) {
            // Tags the log entry with the handler's simple class name so request failures can be
            // told apart.
            logger.vSA5MNB3OoIpSISqvnIW7z1j9(DataCategoryGroupHandler.class.getSimpleName(), "Error submitting DataCategoryGroupRequest", failure);
        }
    }

    public class DataCategoryHandler extends AbstractHandler<DataCategoryList> {
        @Override
        public final Async createAsync() {
            return null;
        }

        @Override
        public final void onStart(Async task) {

        }

        @Override
        public final void onSuccess(Async task, DataCategoryList response) {
            response.nl7G85qKlO2YrixBDqDLot70J();
        }

        @Override
        public final void onError(Throwable failure) {
            logger.vSA5MNB3OoIpSISqvnIW7z1j9(DataCategoryHandler.class.getSimpleName(), "Error submitting DataCategoryRequest", failure);
        }
    }

    /**
     * Remembers which category requested the articles so a failure can be shown against that
     * category.
     */
    public class ArticleListHandler extends AbstractHandler<ArticleList> {
        public final DataCategoryInfo category;

        public ArticleListHandler(DataCategoryInfo category) {
            this.category = category;
        }

        @Override
        public final Async createAsync() {
            FetchSaveRequest.FetchSaveRequestBuilder builder = ArticleListRequest.nl7G85qKlO2YrixBDqDLot70J();
            if (view != null) {
                view.getContext();
            }
            builder.nl7G85qKlO2YrixBDqDLot70J = false;
            return null;
        }

        @Override
        public final void onStart(Async task) {

        }

        @Override
        public final void onSuccess(Async task, ArticleList response) {
        }

        @Override
        public final void onError(Throwable failure) {
            logger.vSA5MNB3OoIpSISqvnIW7z1j9(ArticleListHandler.class.getSimpleName(), "Error submitting ArticleListRequest", failure);
            // The view may have been detached before the request failed, so the empty list is only
            // shown while attached; this still gives the category's section a list to display on
            // error.
            if (view != null) {
                view.showArticles(category, new EmptyArticleList());
            }
        }
    }
}
