/*
 * Legacy holder that binds a PreChatField to a SalesforceTextInputLayout. The constructor adds a
 * StringEditTextWatcher that holds this holder and checks its preChatField on each edit. bind
 * stores the field, and setOnUpdateListener stores the callback for value changes.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.core.model.PreChatField;
import com.salesforce.android.service.common.ui.views.SalesforceTextInputLayout;

/**
 * Legacy Text Input field ViewHolder.
 */
@Deprecated
public class StringEditViewHolder extends RecyclerView.ViewHolder implements PreChatViewHolder {
    public OnUpdateListener updateListener;
    /**
     * Null until bind receives a PreChatField, and the watcher checks for that null.
     */
    public PreChatField preChatField;

    public StringEditViewHolder(@NonNull SalesforceTextInputLayout textInputLayout) {
        super(textInputLayout);
        final EditText editText = textInputLayout.getEditText();
        // Added once and never removed, so the same watcher stays active across every rebind of
        // this holder.
        editText.addTextChangedListener(new StringEditTextWatcher(this));
    }

    @Override
    public final void bind(@NonNull ChatUserData data) {
        // Data of any other type is ignored, and the current field stays bound.
        if (!(data instanceof PreChatField)) {
            return;
        }

        preChatField = (PreChatField) data;
        throw null;
    }

    @Override
    public final void setOnUpdateListener(OnUpdateListener listener) {
        updateListener = listener;
    }
}
