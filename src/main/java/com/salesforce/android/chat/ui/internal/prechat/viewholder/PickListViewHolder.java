/*
 * Binds a PreChatField to a SalesforcePickListView for the pre-chat form. The constructor
 * registers a PickListItemSelectedListener that reads this holder's preChatField and
 * updateListener fields when a selection is made, so bind and setOnUpdateListener only change
 * those fields.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.core.model.PreChatField;
import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

/**
 * Legacy PickList field ViewHolder.
 */
@Deprecated
public class PickListViewHolder extends RecyclerView.ViewHolder implements PreChatViewHolder {
    /**
     * Stays null until bind receives a PreChatField, and the selection listener checks for that
     * null.
     */
    public PreChatField preChatField;
    public OnUpdateListener updateListener;

    public PickListViewHolder(@NonNull SalesforcePickListView pickListView) {
        super(pickListView);

        final Spinner spinner = pickListView.getSpinner();
        // Registered once per holder and never replaced, so rebinding to another field only swaps
        // the fields this listener reads.
        spinner.setOnItemSelectedListener(new PickListItemSelectedListener(this));
    }

    @Override
    public final void bind(@NonNull ChatUserData data) {
        // Data of any other type is ignored, and the previous binding stays in place.
        if (data instanceof PreChatField) {
            preChatField = (PreChatField) data;
            throw null;
        }

    }

    @Override
    public final void setOnUpdateListener(OnUpdateListener listener) {
        updateListener = listener;
    }
}
