/*
 * RecyclerView adapter that forwards every call it overrides to the adapter held in its public
 * field. Any RecyclerViewAdapter implementation can supply item count, ids, view types, holder
 * creation and binding, and attach and detach handling. The methods are final and keep no state of
 * their own, so all results come from the wrapped adapter.
 */
package com.salesforce.android.service.common.ui.internal.android;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This class is used to pass methods on a RecyclerViewAdapter class down to the class that is wrapped by this.
 */
public class RecyclerViewAdapterDelegate<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements RecyclerViewAdapter<VH> {
    /**
     * This must be set before the RecyclerView calls any method, since each override uses it
     * directly and a null value throws NullPointerException.
     */
    public RecyclerViewAdapter adapter;

    @Override
    public final int getItemViewType(int i) {
        return this.adapter.getItemViewType(i);
    }

    @Override
    public final long getItemId(int i) {
        return this.adapter.getItemId(i);
    }

    @Override
    public final int getItemCount() {
        return this.adapter.getItemCount();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter.onBindViewHolder(viewHolder, i);
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The cast is unchecked because the wrapped interface returns a plain ViewHolder, so the
        // wrapped adapter must create holders of type VH.
        return (VH) this.adapter.onCreateViewHolder(viewGroup, i);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.adapter.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Detach is forwarded unchanged, as attach is, so the wrapped adapter sees both lifecycle
     * calls.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.adapter.onDetachedFromRecyclerView(recyclerView);
    }
}
