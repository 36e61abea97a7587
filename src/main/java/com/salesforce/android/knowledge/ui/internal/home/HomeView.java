/*
 * Contract the presenter drives to render the home screen: the category list, the articles under
 * one category, expansion of a category and which content panel is visible.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import com.salesforce.android.knowledge.core.model.ArticleList;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface HomeView extends AbstractView {
    void showCategories(List categories);

    void showArticles(DataCategoryInfo category, ArticleList articleList);

    void expandCategory(DataCategoryInfo category);

    /**
     * HomeViewBinder reads 0 as progress, 1 as the list, 3 as empty and 4 as error.
     */
    void showPanel(@HomeContents int contentPanel);

    /**
     * CLASS retention keeps the annotation in class files for tooling but not for runtime
     * reflection.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface HomeContents {
    }
}
