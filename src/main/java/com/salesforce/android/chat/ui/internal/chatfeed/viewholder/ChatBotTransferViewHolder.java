/*
 * Shows the chat-feed row for a bot-to-agent transfer wait, with a button that cancels it. The
 * constructor finds the button and text views once. bind sets the message from a string resource
 * and wires the button to the indicator's cancel listener. The Builder only wraps the given row
 * view and pairs it with key 9 and its layout id.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferWaitingIndicator;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.regex.Pattern;

public class ChatBotTransferViewHolder extends RecyclerView.ViewHolder implements DataBinder {

    /**
     * Context of the row view, kept for the resource lookup in bind.
     */
    public final Context context;

    public final Button transferButton;
    public final SalesforceTextView messageText;

    public ChatBotTransferViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        transferButton = itemView.findViewById(2131296473);
        messageText = itemView.findViewById(2131296906);
    }

    @Override
    public final void bind(final Object data) {
        if (data instanceof ChatBotTransferWaitingIndicator) {
            // Each bind sets a fresh listener that replaces the earlier one, so a recycled holder
            // never calls a previous item's listener.
            transferButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // The listener is read at click time, not at bind time, so one set or cleared
                    // after bind still takes effect; null makes the click do nothing.
                    if (((ChatBotTransferWaitingIndicator) data).onCancelListener != null) {
                        ((ChatBotTransferWaitingIndicator) data).onCancelListener.onCancel();
                    }
                }
            });

            // The text comes only from resources; nothing from data goes into it, so it is the
            // same for every indicator.
            String cancelledText = context.getResources().getString(2131886369);
            messageText.setText(cancelledText);

        }
    }

    /**
     * Builder in charge of creating the ViewHolder.
     */
    public static class Builder implements ViewHolderBuilder<ChatBotTransferViewHolder> {

        public View rootView;

        @Override
        public final ViewHolderBuilder setView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        /**
         * Build this viewHolder fully inflated and ready to be displayed.
         *
         * @return This ViewHolder
         */
        @Override
        public final RecyclerView.ViewHolder build() {
            // Validate inputs
            Pattern pattern = Arguments.VALIDATION_PATTERN;
            // Throws NullPointerException if setView was not called first.
            rootView.getClass();

            // Prepare our view holder
            final ChatBotTransferViewHolder chatBotTransferViewHolder = new ChatBotTransferViewHolder(rootView);
            // Null out the input fields so that someone calling build() again will fail
            rootView = null;
            return chatBotTransferViewHolder;
        }

        @Override
        public final int getKey() {
            return 9;
        }

        @Override
        public final int getLayoutId() {
            return 2131492958;
        }
    }

}
