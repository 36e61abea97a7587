/*
 * Carries only a public cancel callback, which stays null until some caller assigns it.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.model;

public class ChatBotTransferWaitingIndicator {
    public interface OnCancelListener {
        void onCancel();
    }

    public OnCancelListener onCancelListener;
}
