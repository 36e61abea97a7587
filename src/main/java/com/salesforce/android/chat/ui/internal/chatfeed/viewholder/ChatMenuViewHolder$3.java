/*
 * Hover listener that recolors a menu button as the pointer enters or leaves it. It reads the
 * message's enabled flag on every event, so a menu that has already been answered stays greyed
 * out.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage;

class ChatMenuViewHolder$3 implements View.OnHoverListener {
    public final ChatMenuMessage message;
    public final ChatMenuViewHolder holder;


    public ChatMenuViewHolder$3(ChatMenuViewHolder chatMenuViewHolder, ChatMenuMessage chatMenuMessage) {
        this.holder = chatMenuViewHolder;
        this.message = chatMenuMessage;
    }

    @Override // android.view.View.OnHoverListener
    public boolean onHover(View view, MotionEvent event) {
        // Every branch returns false, leaving the event unconsumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                this.holder.updateButtonState(view, true, this.message.enabled);
                return false;
            // A cancel is treated like leaving, so the button goes back to its non-hovered color.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_HOVER_EXIT:
                this.holder.updateButtonState(view, false, this.message.enabled);
                return false;
            default:
                return false;
        }
    }
}
