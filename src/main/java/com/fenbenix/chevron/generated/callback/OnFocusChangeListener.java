/*
 * Adapts View focus changes to a Listener, tagging each with the fixed mSourceId so one Listener
 * can tell views apart.
 */
package com.fenbenix.chevron.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        // The View itself is dropped; only the id and focus state are passed.
        mListener._internalCallbackOnFocusChange(mSourceId, hasFocus);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus);
    }
}
