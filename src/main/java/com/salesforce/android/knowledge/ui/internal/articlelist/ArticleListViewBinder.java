package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.toolbar.ToolbarViewBinder;
import com.salesforce.android.knowledge.ui.internal.views.TintedCollapsingToolbarLayout;

import java.util.ArrayList;

/**
 * Inflates the article list layout and implements the view operations on its widgets: a recycler
 * view, a collapsing toolbar with a header image, and separate content, loading and error panels.
 * onCreateView must run first, because every other method reads the widget fields it assigns. The
 * layout manager's scroll state is saved into the extras bundle under a single key and read back
 * from it on restore.
 */
public class ArticleListViewBinder extends ToolbarViewBinder implements ArticleListView {

    public TintedCollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public RecyclerView recyclerView;
    public ImageView headerImage;

    public View rootView;
    public View contentView;
    public View loadingView;
    public View errorView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull Bundle extras) {
        // Inflated without attaching to the container; rootView also backs getContext and
        // getToolbar.
        this.rootView = inflater.inflate(R.layout.fragment_article_list, container, false);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.list);
        contentView = rootView.findViewById(R.id.article_list_content);

        headerImage = (ImageView) rootView.findViewById(R.id.header_image);

        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        collapsingToolbar = (TintedCollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar_layout);

        errorView = rootView.findViewById(R.id.articles_error_view);
        loadingView = rootView.findViewById(R.id.progress_view);

        throw null;
    }

    @Override
    public void onSaveState(@NonNull Bundle extras) {
        // Saving requires that a layout manager has already been set on the recycler view.
        Parcelable parcelable = recyclerView.getLayoutManager().onSaveInstanceState();
        extras.putParcelable(KEY_LAYOUT_STATE, parcelable);
        throw null;
    }

    @Override
    public void onRestoreState(@NonNull Bundle extras) {
        // An empty bundle means nothing was saved, so restoring is skipped.
        if (!extras.isEmpty()) {
            extras.getParcelable(KEY_LAYOUT_STATE);
            throw null;
        }
    }

    @Override
    public Context getContext() {
        return rootView.getContext();
    }

    @Override
    public void setTitle(String title) {
        collapsingToolbar.setTitle(title);
    }

    @Override
    public void setViewState(@Content int contentType) {
        // Only CONTENT shows the list and the content panel. The list turns INVISIBLE and keeps
        // its layout space, while the other panels turn GONE. For example, LOADING leaves only
        // loadingView visible.
        recyclerView.setVisibility(contentType == CONTENT ? View.VISIBLE : View.INVISIBLE);
        contentView.setVisibility(contentType == CONTENT ? View.VISIBLE : View.GONE);
        errorView.setVisibility(contentType == ERROR_FOCUSED ? View.VISIBLE : View.GONE);
        loadingView.setVisibility(contentType == LOADING ? View.VISIBLE : View.GONE);

        // Loading and error states collapse the app bar; CONTENT leaves its expansion as it is.
        if (contentType == LOADING || contentType == ERROR_FOCUSED) {
            appBarLayout.setExpanded(false);
        }
    }

    @Override
    public Toolbar getToolbar() {
        // Looked up on each call rather than stored in a field.
        return (Toolbar) rootView.findViewById(R.id.toolbar);
    }

    @Override
    public void setImage(Drawable imageResource) {
        headerImage.setImageDrawable(imageResource);
    }

    @Override
    public void setItems(ArrayList<ArticleSummary> value) {
        throw null;
    }

    @Override
    public void refresh() {
        throw null;
    }

    @Override
    public void stopScrolling() {
        recyclerView.stopScroll();
        throw null;
    }

    @Override
    public void setHasItems(boolean hasItems) {
        throw null;
    }

    /**
     * Bundle key shared by onSaveState and onRestoreState.
     */
    private static final String KEY_LAYOUT_STATE = "layout_manager_state";
    private static final int CONTENT = ArticleListView.Content.CONTENT;
    private static final int LOADING = ArticleListView.Content.LOADING;
    private static final int ERROR_FOCUSED = ArticleListView.Content.ERROR_FOCUSED;
}
