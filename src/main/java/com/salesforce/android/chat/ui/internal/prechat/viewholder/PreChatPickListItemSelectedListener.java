/*
 * Handles spinner selections for a PreChatPickListViewHolder. It ignores the placeholder row and
 * any selection made before a field is bound. Otherwise it sets the bound PreChatPickListField's
 * value and notifies the holder's update listener.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

class PreChatPickListItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final PreChatPickListViewHolder holder;

    public PreChatPickListItemSelectedListener(@NonNull PreChatPickListViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> spinner, View view, int position, long id) {
        // Position 0 is the adapter's empty placeholder.
        if (holder.pickListField != null && position != 0) {
            // The spinner resolves the selected item through the adapter's getItem, and a row
            // above zero gives a real OptionHolder rather than the placeholder's null.
            final PickListOptionAdapter.OptionHolder option = (PickListOptionAdapter.OptionHolder) spinner.getSelectedItem();

            holder.pickListField.value = null;
            // The update listener is optional, and when it is null no notification is sent.
            if (holder.updateListener != null) {
                holder.updateListener.onUpdate();
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> spinner) {
    }
}
