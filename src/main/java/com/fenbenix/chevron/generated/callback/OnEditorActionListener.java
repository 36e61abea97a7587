package com.fenbenix.chevron.generated.callback;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Forwards every editor action to the listener with the source id fixed at construction.
 */
public final class OnEditorActionListener implements TextView.OnEditorActionListener {

    public final Listener mListener;
    public final int mSourceId;

    public OnEditorActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
        return mListener._internalCallbackOnEditorAction(mSourceId, arg0, arg1, arg2);
    }

    /**
     * Bindings implement one of these forms; each default hands the action on to the next one.
     */
    public interface Listener {
        default boolean _internalCallbackOnEditorAction(int sourceId, TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {
            return _internalCallbackOnEditorAction(sourceId);
        }

        default boolean _internalCallbackOnEditorAction(int sourceId) {
            return onEditorAction(sourceId);
        }

        default boolean onEditorAction(int sourceId) {
            return false;
        }
    }
}
