/*
 * Binds a PreChatPickListField to a SalesforcePickListView. The constructor attaches a
 * PreChatPickListItemSelectedListener that holds this holder and reads pickListField and
 * updateListener at selection time. bind stores the field and sets the label, and
 * setOnUpdateListener supplies the callback the listener calls after a value change.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.content.Context;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.model.PreChatPickListField;
import com.salesforce.android.service.common.ui.views.SalesforcePickListView;

import java.util.ArrayList;

/**
 * ViewHolder for a Salesforce PickList.
 */
public class PreChatPickListViewHolder extends RecyclerView.ViewHolder implements PreChatViewHolder {

    /**
     * Kept so bind can reach the label and spinner of the same view passed to the superclass.
     */
    public final SalesforcePickListView pickListView;

    /**
     * Null until the first bind with a PreChatPickListField; the selection listener skips its work
     * while this is null.
     */
    public PreChatPickListField pickListField;
    public OnUpdateListener updateListener;

    /**
     * @param pickListView for a {@link PreChatPickListField}
     */
    public PreChatPickListViewHolder(@NonNull SalesforcePickListView pickListView) {
        super(pickListView);
        this.pickListView = pickListView;

        final Spinner spinner = pickListView.getSpinner();
        // Set up once per holder, so later binds change only the fields the listener reads.
        spinner.setOnItemSelectedListener(new PreChatPickListItemSelectedListener(this));
    }

    @Override
    public final void bind(@NonNull ChatUserData data) {
        // Data of any other type is ignored, and the field already bound stays.
        if (data instanceof PreChatPickListField) {
            pickListField = (PreChatPickListField) data;

            pickListView.getLabelView().setText(null);

            final Context context = itemView.getContext();
            new ArrayList<>();
            throw null;
        }
    }

    @Override
    public final void setOnUpdateListener(OnUpdateListener listener) {
        updateListener = listener;
    }
}
