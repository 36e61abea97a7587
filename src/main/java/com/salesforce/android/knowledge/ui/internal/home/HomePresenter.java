/*
 * Presenter contract for the home screen, bound to a HomeView through Presenter. The view holders
 * and click listeners in this package call it to toggle and query category expansion and to open
 * articles and categories.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.graphics.drawable.Drawable;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.presenter.Presenter;

public interface HomePresenter extends Presenter<HomeView> {
    void reportUserClose();

    void toggleCategory(DataCategoryInfo category);

    boolean isConnected();

    void loadHome();

    boolean isCategoryExpanded(DataCategoryInfo category);

    void openArticle(ArticleSummary article);

    Drawable getArticleIcon(ArticleSummary article);

    void openCategory(DataCategoryInfo category);
}
