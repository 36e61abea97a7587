/*
 * Stand-in for the chat SDK's feed row factory: makes and fills the feed's rows with the copy's
 * view holders. The one item a chat here can show is the notice that no agent is available.
 */
package com.salesforce.android.chat.ui.internal.chatfeed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatBotTransferNoAgentAvailableMessage;
import com.salesforce.android.chat.ui.internal.chatfeed.viewholder.ChatBotTransferNoAgentAvailableMessageViewHolder;
import com.salesforce.android.chat.ui.internal.chatfeed.viewholder.DataBinder;
import com.salesforce.android.chat.ui.internal.chatfeed.viewholder.ViewHolderBuilder;
import com.salesforce.android.service.common.ui.internal.messaging.ViewHolderFactory;

class ChatFeedViewHolderFactory implements ViewHolderFactory {
    @Override
    public int getViewType(Object message) {
        if (message instanceof ChatBotTransferNoAgentAvailableMessage) {
            return new ChatBotTransferNoAgentAvailableMessageViewHolder.Builder().getKey();
        }
        throw new IllegalArgumentException("No feed row shows " + message);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, LayoutInflater inflater, int viewType) {
        ViewHolderBuilder<?> builder = new ChatBotTransferNoAgentAvailableMessageViewHolder.Builder();
        if (viewType != builder.getKey()) {
            throw new IllegalArgumentException("No feed row of type " + viewType);
        }
        return builder.setView(inflater.inflate(builder.getLayoutId(), parent, false)).build();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder inViewHolder, int viewType, Object message) {
        ((DataBinder) inViewHolder).bind(message);
    }
}
