package com.salesforce.android.knowledge.ui.internal.articlelist;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.core.model.ArticleSummary;
import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.util.ListController;
import com.salesforce.android.knowledge.ui.internal.views.ArticleItemView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Controller to display a list of {@link ArticleSummary articles}.
 */
public class ArticleListController extends ListController<RecyclerView.ViewHolder> {

    /**
     * Positions 0 to items.size() - 1 are articles. The position equal to items.size() is the lazy
     * loader footer slot.
     */
    @NonNull
    public List<ArticleSummary> items;

    /**
     * When true, getItemCount reports one extra row after the articles, and that row is rendered
     * as the lazy loader.
     */
    public boolean showFooter;

    /**
     * Rows are inflated without attaching to the parent, since RecyclerView attaches them itself.
     * Any view type outside ItemType is rejected.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @ItemType int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ARTICLE:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kb_article_summary, parent, false));
            case VIEW_TYPE_LAZY_LOADER:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load_more, parent, false));
            default:
                throw new IllegalArgumentException("Unknown item type");
        }
    }

    /**
     * Only the position one past the last article is the loader. With 3 items, positions 0 to 2
     * are articles and 3 is the loader. This mapping does not check showFooter.
     */
    @Override
    @ItemType
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return VIEW_TYPE_LAZY_LOADER;
        } else {
            return VIEW_TYPE_ARTICLE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_ARTICLE) {
            ArticleSummary summary = items.get(position);
            ArticleItemView articleItemView = (ArticleItemView) holder.itemView;
            throw null;
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 articles with the footer shown gives 11 rows.
        int size = items.size();
        return showFooter ? size + 1 : size;
    }

    /**
     * Changes whether or not to display the lazy loader footer view.
     *
     * @param showFooter shows/hides the footer view
     */
    public void setShowFooter(boolean showFooter) {
        items.size();
        if (showFooter && !this.showFooter) {
            this.showFooter = true;
            throw null;
        } else if (!showFooter && this.showFooter) {
            throw null;
        }
    }

    /**
     * The footer uses its layout resource id as a stable id. Articles use the hash of their
     * summary text, so articles with identical summaries get the same id.
     */
    @Override
    public long getItemId(int position) {
        if (position == items.size()) {
            return R.layout.item_load_more;
        } else {
            ArticleSummary summary = items.get(position);
            return summary.getSummary().hashCode();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * The callback interface to respond to interactions with the presenter.
     */
    public interface Provider {

        /**
         * Called when a user clicks a knowledge article in the list.
         *
         * @param summary {@link ArticleSummary} data of the selected article
         */
        void onArticleSelected(@NonNull ArticleSummary summary);

        /**
         * Gets the icon {@link Drawable} to show for the given {@link ArticleSummary}.
         *
         * @param summary the article to get an icon for
         * @return the {@link Drawable} class for the article, or {@code null} if its unknown
         */
        @Nullable
        Drawable getIcon(@NonNull ArticleSummary summary);
    }

    /**
     * CLASS retention lets lint check view type ints at build time without keeping the annotation
     * at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    @IntDef({
            VIEW_TYPE_ARTICLE,
            VIEW_TYPE_LAZY_LOADER,
    })
    public @interface ItemType {}

    /**
     * These values must stay distinct, because getItemViewType and onCreateViewHolder switch on
     * them.
     */
    private static final int VIEW_TYPE_ARTICLE = 0;
    private static final int VIEW_TYPE_LAZY_LOADER = 1;
}
