/*
 * Stand-in for the chat SDK's DataBinder: a feed row that shows one item.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

public interface DataBinder {
    void bind(Object data);
}
