/*
 * Touch listener that dims a menu button's background while a finger is down or moving on it, and
 * restores full opacity when the touch ends or is cancelled.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.service.common.ui.views.SalesforceButton;

class ChatMenuViewHolder$1 implements View.OnTouchListener {
    public final SalesforceButton button;


    public ChatMenuViewHolder$1(SalesforceButton salesforceButton) {
        this.button = salesforceButton;
    }



    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                this.button.getBackground().setAlpha(77); // 30% alpha
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 255 is fully opaque, which undoes the dimming.
                this.button.getBackground().setAlpha(255);
                break;
        }
        // Returning false lets the button handle the event as well, so its click listener still
        // runs.
        return false;
    }
}
