/*
 * Turns case-feed view models into view types, inflates a layout and holder for each type, and
 * fills holders with model data. The three methods share one numbering: 1 is a received message, 2
 * a sent message and 3 a horizontal rule. bindViewHolder casts both holder and item by that
 * number, so a change to a number must be made in all three methods. An unknown type or item
 * throws rather than falling back.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.HorizontalRuleModel;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.ReceivedMessageModel;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.SentMessageModel;
import com.salesforce.android.service.common.ui.internal.messaging.ViewHolderFactory;

import java.util.Date;

/**
 * View factory for a Case Feed
 */
public class MessageViewFactory implements ViewHolderFactory {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        // Passing the parent with attachToRoot false lets the inflated layout get the parent's
        // layout params while leaving the RecyclerView to attach the view itself.
        if (viewType == 1) {
            View view = inflater.inflate(R.layout.salesforce_case_feed_message_received, parent, false);
            return new ReceivedMessageViewHolder(view);
        } else if (viewType == 2) {
            View view = inflater.inflate(R.layout.salesforce_case_feed_message_sent, parent, false);
            return new SentMessageViewHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.salesforce_case_feed_horizontal_rule, parent, false);
            return new HorizontalRuleViewHolder(view);
        }
        // Any viewType other than 1, 2 or 3 ends here with an IllegalArgumentException.
        throw new IllegalArgumentException("Unknown viewType: " + viewType);
    }

    @Override
    public final int getViewType(Object item) {
        // For example, a SentMessageModel fails the first check and returns 2 at the second;
        // subclasses match their parent model's type.
        if (item instanceof ReceivedMessageModel) {
            return 1;
        } else if (item instanceof SentMessageModel) {
            return 2;
        } else if (item instanceof HorizontalRuleModel) {
            return 3;
        }

        // A null item fails every instanceof check, so item.getClass() throws a
        // NullPointerException here before the message is built.
        throw new IllegalStateException("Unknown message item type: " + item.getClass().getCanonicalName());
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int viewType, Object item) {
        // The holder must have been created by createViewHolder for the same viewType, or a cast
        // throws ClassCastException; an unknown viewType binds nothing.
        if (viewType == 1) {
            ReceivedMessageModel receivedMessage = (ReceivedMessageModel) item;
            ReceivedMessageViewHolder receivedMessageVh = ((ReceivedMessageViewHolder) holder);
            receivedMessageVh.senderName.setText(receivedMessage.senderName);
            receivedMessageVh.messageText.setText(receivedMessage.messageText);

            Date timestamp = receivedMessage.timestamp;
            // A null timestamp clears whatever text the timestamp view already had.
            if (timestamp != null) {
                // getTimeFormat follows the device's 12- or 24-hour setting and formats only the
                // time of day, so messages on different days can show the same text.
                String time = DateFormat.getTimeFormat(receivedMessageVh.itemView.getContext()).format(timestamp);
                receivedMessageVh.timestamp.setText(time);
            } else {
                receivedMessageVh.timestamp.setText("");
            }
        } else if (viewType == 2) {
            SentMessageModel sentMessage = (SentMessageModel) item;
            SentMessageViewHolder sendMessageVh = ((SentMessageViewHolder) holder);
            sendMessageVh.messageText.setText(sentMessage.text);

            Date timestamp = sentMessage.timestamp;
            if (timestamp != null) {
                String time = DateFormat.getTimeFormat(sendMessageVh.itemView.getContext()).format(timestamp);
                sendMessageVh.timestamp.setText(time);
            } else {
                // Clearing the timestamp here as well keeps a recycled sent-message holder from
                // showing an earlier message's time.
                sendMessageVh.timestamp.setText("");
            }
        } else if (viewType == 3) {
            HorizontalRuleModel systemMessage = (HorizontalRuleModel) item;
            HorizontalRuleViewHolder systemMessageVh = ((HorizontalRuleViewHolder) holder);
            systemMessageVh.label.setText(systemMessage.text);
        }
    }
}
