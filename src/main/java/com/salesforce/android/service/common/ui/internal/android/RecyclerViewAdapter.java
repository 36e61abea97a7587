package com.salesforce.android.service.common.ui.internal.android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Contains methods executed on a {@link RecyclerView.Adapter} object.
 *
 * @param <VH> The ViewHolder type for this adapter.
 */
public interface RecyclerViewAdapter<VH extends RecyclerView.ViewHolder> {
    int getItemViewType(int position);

    long getItemId(int position);

    int getItemCount();

    /**
     * Takes the base ViewHolder type rather than VH, so any holder can be passed through.
     */
    void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * Returns the base type. The delegate casts the result to VH, so implementers must return that
     * type.
     */
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void onAttachedToRecyclerView(RecyclerView recyclerView);

    void onDetachedFromRecyclerView(RecyclerView recyclerView);
}
