/*
 * Shows a fixed chat-feed row for a bot transfer that found no available agent. The Builder wraps
 * the given row view in a holder and supplies key 10 and the layout resource that pair them. bind
 * does nothing, so the row shows only what its layout defines.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenbenix.chevron.R;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.regex.Pattern;

public class ChatBotTransferNoAgentAvailableMessageViewHolder extends RecyclerView.ViewHolder implements DataBinder {

    public ChatBotTransferNoAgentAvailableMessageViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Accepts any data, including null, and leaves the row unchanged.
     */
    @Override
    public final void bind(Object data) {
    }

    public static class Builder implements ViewHolderBuilder<ChatBotTransferNoAgentAvailableMessageViewHolder> {

        public View rootView;

        @Override
        public final ViewHolderBuilder setView(View rootView) {
            this.rootView = rootView;
            return this;
        }

        /**
         * Build this viewHolder fully inflated and ready to be displayed.
         *
         * @return This ViewHolder
         */
        @Override
        public final RecyclerView.ViewHolder build() {
            // Validate inputs
            Pattern pattern = Arguments.VALIDATION_PATTERN;
            // Throws NullPointerException if setView was not called first.
            rootView.getClass();

            // Prepare our view holder
            final ChatBotTransferNoAgentAvailableMessageViewHolder chatBotTransferNoAgentAvailableMessageViewHolder = new ChatBotTransferNoAgentAvailableMessageViewHolder(rootView);
            // Null out the input fields so that someone calling build() again will fail
            rootView = null;
            return chatBotTransferNoAgentAvailableMessageViewHolder;
        }

        @Override
        public final int getKey() {
            return 10;
        }

        @Override
        public final int getLayoutId() {
            // The layout is referenced by name through the generated R class rather than by a
            // numeric id.
            return R.layout.chat_bot_transfer_no_agent_available;
        }
    }

}
