package com.salesforce.android.cases.ui.internal.features.casefeed.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;

/**
 * The {@link RecyclerView.ViewHolder} for horizontal rule items in the case feed.
 */
class HorizontalRuleViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public HorizontalRuleViewHolder(View itemView) {
        super(itemView);
        // The horizontal rule layout must contain this system message text id; otherwise label is
        // null when bound.
        label = itemView.findViewById(R.id.salesforce_case_feed_system_message_text);
    }
}
