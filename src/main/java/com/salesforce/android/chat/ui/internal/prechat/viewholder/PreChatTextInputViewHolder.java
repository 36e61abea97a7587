/*
 * Binds a PreChatTextInputField to a SalesforceTextInputLayout and copies each edit back into the
 * field's value. bind configures the layout and fills the EditText from the field. One watcher per
 * holder then writes text changes to the field and calls the update listener. The watcher is
 * detached during bind and reattached at the end, so only user edits reach the field.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.core.model.ChatUserData;
import com.salesforce.android.chat.ui.model.PreChatTextInputField;
import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher;
import com.salesforce.android.service.common.ui.views.SalesforceTextInputLayout;

/**
 * ViewHolder for a Salesforce Text Input.
 */
public class PreChatTextInputViewHolder extends RecyclerView.ViewHolder implements PreChatViewHolder {

    public final SalesforceTextInputLayout textInputLayout;

    /**
     * Null until bind receives a PreChatTextInputField, and the watcher ignores edits until then.
     */
    public PreChatTextInputField textInputField;
    public OnUpdateListener updateListener;

    public PreChatTextInputViewHolder(@NonNull SalesforceTextInputLayout textInputLayoutView) {
        super(textInputLayoutView);
        this.textInputLayout = textInputLayoutView;
    }

    @Override
    public final void bind(@NonNull ChatUserData data) {
        if (!(data instanceof PreChatTextInputField)) {
            return;
        }

        this.textInputField = (PreChatTextInputField) data;
        final EditText editText = textInputLayout.getEditText();
        // Detaching first stops the setText below from writing the old text back into the newly
        // bound field or firing onUpdate while binding.
        editText.removeTextChangedListener(textWatcher);

        textInputLayout.setCounterMaxLength(0);
        textInputLayout.setCounterEnabled(false);

        // The id comes from the field name, so a given field gets the same EditText id each time
        // it is bound.
        editText.setId(textInputField.name.hashCode());
        editText.setInputType(0);

        textInputLayout.setHint(null);

        // A non-String value is shown through its toString.
        Object value = textInputField.value;
        // With a null value the EditText is cleared.
        editText.setText(value != null ? value.toString() : "");

        // Reattached only after the text is set, so later changes come from the user.
        editText.addTextChangedListener(textWatcher);
    }

    /**
     * One instance per holder, so the remove and add calls in bind always match the same watcher.
     */
    public final SalesforceTextWatcher textWatcher = new SalesforceTextWatcher() {
        @Override
        public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
            if (textInputField != null) {
                // Stored as a String copy of the sequence, so the field does not hold a reference
                // to the editable text.
                textInputField.value = sequence.toString();
                if (updateListener != null) {
                    updateListener.onUpdate();
                }
            }
        }
    };

    @Override
    public final void setOnUpdateListener(OnUpdateListener listener) {
        updateListener = listener;
    }
}
