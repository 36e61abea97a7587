package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple ViewHolder for the pre-chat header.
 */
public class PreChatHeaderViewHolder extends RecyclerView.ViewHolder {

    /**
     * @param headerView The inflated header View.
     */
    public PreChatHeaderViewHolder(@NonNull View headerView) {
        // Holds no state or bindings; the header view is shown as passed in.
        super(headerView);
    }

}
