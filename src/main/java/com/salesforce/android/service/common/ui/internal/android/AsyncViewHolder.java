/*
 * Abstract RecyclerView view holder that adds only a mutable bound flag. Subclasses and callers
 * set and read that flag.
 */
package com.salesforce.android.service.common.ui.internal.android;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AsyncViewHolder extends RecyclerView.ViewHolder {
    public boolean bound;

    public AsyncViewHolder(View itemView) {
        super(itemView);
    }
}
