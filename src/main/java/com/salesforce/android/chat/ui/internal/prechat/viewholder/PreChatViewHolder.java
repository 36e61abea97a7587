package com.salesforce.android.chat.ui.internal.prechat.viewholder;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.salesforce.android.chat.core.model.ChatUserData;

/**
 * Interface implemented by the pre-chat field ViewHolders.
 */
public interface PreChatViewHolder {

    /**
     * @param data to represent via the UI.
     */
    @UiThread
    void bind(@NonNull ChatUserData data);


    /**
     * Replaces any earlier listener; null stops notifications, since every implementation checks
     * for null before calling onUpdate.
     */
    void setOnUpdateListener(OnUpdateListener listener);

    /**
     * Listener notified when a holder's field value is updated.
     */
    public interface OnUpdateListener {
        /**
         * Called after the bound field's value changes.
         */
        void onUpdate();
    }
}
