package com.fenbenix.chevron.generated.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Forwards every click to the listener with the source id fixed at construction.
 */
public final class OnClickListener implements View.OnClickListener {

    public final ViewDataBinding mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        // The listener must be a ViewDataBinding; any other Listener fails here with
        // ClassCastException.
        mListener = (ViewDataBinding) listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        ((Listener) mListener).onItemClick(mSourceId);
    }

    public interface Listener {
        void onItemClick(int sourceId);
    }
}
