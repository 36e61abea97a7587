/*
 * Keeps references to the text and timestamp views of one sent-message row; MessageViewFactory
 * fills them. For grouping, the only view it hides or shows is the timestamp, because this layout
 * has no header or avatar.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.service.common.ui.internal.messaging.GroupableView;

/**
 * The {@link RecyclerView.ViewHolder} for sent messages in the case feed.
 */
class SentMessageViewHolder extends RecyclerView.ViewHolder implements GroupableView {
    public final TextView messageText;
    public final TextView timestamp;

    public SentMessageViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.salesforce_case_feed_sent_message_text);
        timestamp = itemView.findViewById(R.id.salesforce_case_feed_sent_message_timestamp);
    }

    @Override
    public final void hideGroupDetails() {
        // GONE removes the timestamp's space from the layout, not just its text.
        timestamp.setVisibility(View.GONE);
    }

    @Override
    public final void showGroupDetails() {
        timestamp.setVisibility(View.VISIBLE);
    }
}
