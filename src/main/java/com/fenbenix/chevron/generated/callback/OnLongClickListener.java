/*
 * Adapts View.OnLongClickListener to the nested Listener, forwarding each long click without the
 * view and returning the listener's boolean, which tells Android whether the click was consumed.
 */
package com.fenbenix.chevron.generated.callback;

import android.view.View;

public final class OnLongClickListener implements View.OnLongClickListener {
    public final Listener mListener;

    public interface Listener {
        boolean _internalCallbackOnLongClick();
    }

    public OnLongClickListener(Listener listener) {
        this.mListener = listener;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return mListener._internalCallbackOnLongClick();
    }
}
