/*
 * Turns a View click into a call on a binding-side Listener, tagged with the source id fixed at
 * construction. The Listener defaults pass the click from the view-taking form to the id-only form
 * and then to onClick(int), which does nothing unless overridden.
 */
package com.fenbenix.chevron.generated.callback;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class OnClickListener implements View.OnClickListener {

    public final ViewDataBinding mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        // A Listener that is not a ViewDataBinding fails here with ClassCastException; onClick
        // casts it back.
        mListener = (ViewDataBinding) listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View arg0) {
        ((Listener) mListener)._internalCallbackOnClick(mSourceId, arg0);
    }

    /**
     * Bindings implement one of these forms; each default hands the click on to the next one.
     */
    public interface Listener {
        default void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
            _internalCallbackOnClick(sourceId);
        }

        default void _internalCallbackOnClick(int sourceId) {
            onClick(sourceId);
        }

        default void onClick(int sourceId) {
        }
    }
}
