/*
 * Adapter logic for the home RecyclerView, built on ListController. It creates and binds holders
 * for exactly two item view types, numbered 1 and 2.
 */
package com.salesforce.android.knowledge.ui.internal.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.knowledge.ui.internal.models.DataCategoryInfo;
import com.salesforce.android.knowledge.ui.internal.util.ListController;
import com.salesforce.android.service.common.utilities.functional.Optional;

class HomeListController extends ListController<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1 or 2 raises IllegalArgumentException, so getItemViewType must
        // return only these two values.
        if (viewType == 1) {
            throw null;
        } else if (viewType == 2) {
            throw null;
        } else
        throw new IllegalArgumentException("Unknown viewType");
    }

    @Override
    public int getItemViewType(int position) {
        throw null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Binding branches on the type recorded in the holder itself; a holder of any other type
        // is left unbound.
        if (holder.getItemViewType() == 1) {
            throw null;
        } else if (holder.getItemViewType() == 2) {
            throw null;
        }

    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public final Optional findCategory(DataCategoryInfo category) {
        throw null;
    }
}
