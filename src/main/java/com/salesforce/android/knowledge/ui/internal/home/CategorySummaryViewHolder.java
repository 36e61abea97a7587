/*
 * View holder for a category card in the home list. It looks up the header, article container and
 * separator views once at construction and keeps the presenter and a layout inflater beside them.
 * Article click listeners in this package read its presenter to open articles.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.ui.R;

class CategorySummaryViewHolder extends RecyclerView.ViewHolder {
    public final View headerView;
    public final View separator;
    public final LinearLayout articleList;
    public final HomePresenter presenter;
    public final LayoutInflater inflater;

    public CategorySummaryViewHolder(View itemView, LayoutInflater inflater, HomePresenter presenter) {
        super(itemView);
        headerView = itemView.findViewById(R.id.felis_kb_category_item_header);
        articleList = itemView.findViewById(R.id.felis_kb_category_item_articles);
        separator = itemView.findViewById(R.id.felis_kb_category_item_separator);
        this.inflater = inflater;
        this.presenter = presenter;
    }
}
