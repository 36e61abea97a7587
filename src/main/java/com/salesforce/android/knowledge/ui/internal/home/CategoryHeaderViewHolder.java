/*
 * View holder for a category header row. It looks up its title, icon and arrow views once and
 * keeps the presenter that its click listener calls.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.ui.R;

class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView title;
    public final ImageView icon;
    public final ImageView arrow;
    public final HomePresenter presenter;

    public CategoryHeaderViewHolder(View itemView, HomePresenter presenter) {
        super(itemView);
        this.presenter = presenter;
        title = itemView.findViewById(R.id.felis_kb_home_item_category_name);
        icon = itemView.findViewById(R.id.felis_kb_home_item_category_icon);
        arrow = itemView.findViewById(R.id.felis_kb_home_item_category_arrow);

        // The arrow's size is unknown at construction, so its pivot is recomputed on every layout
        // to sit at its centre; any rotation or scaling then turns about the middle.
        arrow.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Integer division truncates, so a width of 25 gives a pivot of 12.
                arrow.setPivotX((right - left) / 2);
                arrow.setPivotY((bottom - top) / 2);
            }
        });
    }
}
