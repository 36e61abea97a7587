/*
 * Handles spinner selections for a PickListViewHolder by reading the holder's bound PreChatField
 * and comparing the chosen row with the option index stored on that field. The holder creates this
 * listener in its constructor and passes itself in, so the field and update listener it sees are
 * whatever the holder has bound at selection time.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.view.View;
import android.widget.AdapterView;

/**
 * Simple class to listen for item selection.
 */
class PickListItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final PickListViewHolder holder;

    public PickListItemSelectedListener(PickListViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        // Row 0 is the adapter's empty placeholder, so rows shift down by one to match option
        // indexes: row 3 becomes index 2, and row 0 becomes -1.
        final int index = position - 1;

        // Nothing happens before a field is bound or when the same option is selected again.
        if (holder.preChatField != null && index != holder.preChatField.index) {
            if (index < 0) {
                // -1 records that the placeholder, not a real option, is selected.
                holder.preChatField.index = -1;
                throw null;
            }
            if (index >= 0) {
                throw null;
            }
            final PickListOptionAdapter.OptionHolder option = (PickListOptionAdapter.OptionHolder) spinner.getSelectedItem();
            holder.preChatField.value = null;
            if (holder.updateListener != null) {
                holder.updateListener.onUpdate();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
