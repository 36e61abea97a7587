/*
 * Watches text edits for a StringEditViewHolder. The holder adds it once in its constructor, and
 * it acts only after the holder has bound a PreChatField.
 */
package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import com.salesforce.android.service.common.ui.internal.text.SalesforceTextWatcher;

class StringEditTextWatcher extends SalesforceTextWatcher {
    public final StringEditViewHolder holder;

    public StringEditTextWatcher(StringEditViewHolder viewHolder) {
        holder = viewHolder;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Edits made before any bind are ignored because preChatField is still null.
        if (holder.preChatField != null) {
            throw null;
        }
    }
}
