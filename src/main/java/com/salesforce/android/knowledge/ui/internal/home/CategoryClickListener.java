/*
 * Click handler that passes its bound data category to the holder's presenter, so tapping a
 * category entry opens that category.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.View;

import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;

class CategoryClickListener implements View.OnClickListener {
    public final CategorySummaryViewHolder holder;
    public final DataCategoryInfo category;

    public CategoryClickListener(CategorySummaryViewHolder holder, DataCategoryInfo category) {
        this.holder = holder;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        holder.presenter.openCategory(category);
    }

}
