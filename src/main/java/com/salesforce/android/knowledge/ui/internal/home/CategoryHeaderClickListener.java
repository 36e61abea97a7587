/*
 * Click handler for a category header: it toggles the category's expansion through the presenter,
 * then updates the arrow's accessibility description.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.content.Context;
import android.view.View;

import com.salesforce.android.knowledge.ui.R;
import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

class CategoryHeaderClickListener implements View.OnClickListener {
    public final CategoryHeaderViewHolder holder;
    public final DataCategoryInfo category;
    public final Context context;

    public CategoryHeaderClickListener(CategoryHeaderViewHolder holder, DataCategoryInfo category, Context context) {
        this.holder = holder;
        this.category = category;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        holder.presenter.toggleCategory(category);
        // The state is read after toggling, so the description matches the new state: an expanded
        // category gets the closed string and a collapsed one gets the open string.
        if (holder.presenter.isCategoryExpanded(category)) {
            holder.arrow.setContentDescription(context.getString(R.string.felis_kb_category_description_closed));
        } else {
            holder.arrow.setContentDescription(context.getString(R.string.felis_kb_category_description_open));
        }

    }
}
