/*
 * Keeps references to the views of one received-message row, looked up once from the inflated
 * layout. MessageViewFactory writes the sender, text and time into these fields. The GroupableView
 * methods switch the group header and avatar on or off, so each message in a run can be shown with
 * or without the sender details.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.service.common.ui.internal.messaging.GroupableView;

/**
 * The {@link RecyclerView.ViewHolder} for received messages in the case feed.
 */
class ReceivedMessageViewHolder extends RecyclerView.ViewHolder implements GroupableView {
    public final TextView senderName;
    public final TextView messageText;
    public final TextView timestamp;
    public final View avatar;
    public final View groupHeader;

    public ReceivedMessageViewHolder(View itemView) {
        super(itemView);
        senderName = itemView.findViewById(R.id.salesforce_case_feed_received_message_agent_name);
        messageText = itemView.findViewById(R.id.salesforce_case_feed_received_message_text);
        timestamp = itemView.findViewById(R.id.salesforce_case_feed_received_message_timestamp);
        avatar = itemView.findViewById(R.id.salesforce_received_message_agent_icon);
        groupHeader = itemView.findViewById(R.id.salesforce_case_feed_received_message_group_header);
    }

    @Override
    public final void hideGroupDetails() {
        groupHeader.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the avatar's layout space, while the GONE header takes
        // no space.
        avatar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void showGroupDetails() {
        // Both views are made VISIBLE, undoing either state that hideGroupDetails leaves them in.
        groupHeader.setVisibility(View.VISIBLE);
        avatar.setVisibility(View.VISIBLE);
    }
}
