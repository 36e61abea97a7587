/*
 * Touch listener that gives one button-menu button its pressed look. On touch-down it has the
 * owning holder style the button as selected, and on cancel it restores the normal style.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

class ChatButtonMenuViewHolder$1 implements View.OnTouchListener {
    public final Button button;
    public final ChatButtonMenuViewHolder holder;


    public ChatButtonMenuViewHolder$1(ChatButtonMenuViewHolder chatButtonMenuViewHolder, Button button) {
        this.holder = chatButtonMenuViewHolder;
        this.button = button;
    }



    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        // Any other action, including ACTION_UP, leaves the style unchanged, so the selected look
        // stays after a completed tap.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ChatButtonMenuViewHolder.setButtonSelected(this.holder, this.button, true);
                break;
            case MotionEvent.ACTION_CANCEL:
                ChatButtonMenuViewHolder.setButtonSelected(this.holder, this.button, false);
                break;
        }
        // Returning false leaves the event unconsumed, so the button still handles it and its
        // click listener can fire.
        return false;
    }
}
