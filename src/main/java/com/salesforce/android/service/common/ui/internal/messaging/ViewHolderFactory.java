package com.salesforce.android.service.common.ui.internal.messaging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides view holders and view types for a message view
 */
public interface ViewHolderFactory {
    /** Get the view type for a given message */
    int getViewType(Object message);

    /** Create a view holder of a given type */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType);

    /** Bind data to the given view holder */
    void bindViewHolder(RecyclerView.ViewHolder inViewHolder, int viewType, Object message);
}
