/*
 * Touch listener that dispatches to one of two DataBindingAdapters handlers according to a mode
 * fixed at construction; the handler's return value tells the view whether the touch was consumed.
 */
package com.fenbenix.utils.binding;

import android.view.MotionEvent;
import android.view.View;

public final class BindingTouchListener implements View.OnTouchListener {

    // selects which touch handler of DataBindingAdapters is applied
    public final int mode;

    public BindingTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(mode) {
            case 0:
                return DataBindingAdapters.handleTouchForMode0(v, event);
            default:
                return DataBindingAdapters.handleTouchForDefaultMode(v, event);
        }
    }
}
