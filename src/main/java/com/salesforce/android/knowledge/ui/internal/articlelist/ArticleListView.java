/*
 * Declares what a presenter can drive on the article list screen: the title, header image, items,
 * refresh, the has-items flag, and which of three content states is shown.
 */
package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.graphics.drawable.Drawable;

import androidx.annotation.IntDef;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.internal.AbstractView;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * The view displays a list of {@link ArticleSummary} items.
 */
public interface ArticleListView extends AbstractView, ToolbarView {

    void setTitle(String title);

    void setViewState(@Content int content);

    void setImage(Drawable image);

    void setItems(ArrayList<ArticleSummary> value);

    void refresh();

    void setHasItems(boolean value);

    @Retention(RetentionPolicy.CLASS)
    @IntDef({
            Content.CONTENT,
            Content.LOADING,
            Content.ERROR_FOCUSED
    })
    @interface Content {
        // Values start at 1, so zero is not a valid state.
        int CONTENT = 1;
        int LOADING = 2;
        int ERROR_FOCUSED = 3;
    }
}
