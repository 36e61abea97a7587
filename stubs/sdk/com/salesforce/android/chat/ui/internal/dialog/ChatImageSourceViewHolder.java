/*
 * Stand-in for the chat SDK's ChatImageSourceViewHolder: a row of the image source list.
 */
package com.salesforce.android.chat.ui.internal.dialog;

import android.view.View;
import android.widget.TextView;

public class ChatImageSourceViewHolder {
    public final TextView label;

    ChatImageSourceViewHolder(View itemView) {
        label = (TextView) itemView;
    }

    public static class Factory {
        public ChatImageSourceViewHolder create(View itemView) {
            return new ChatImageSourceViewHolder(itemView);
        }
    }
}
