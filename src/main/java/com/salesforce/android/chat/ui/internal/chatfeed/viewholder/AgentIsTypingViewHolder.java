/*
 * Shows the agent-is-typing row in the chat feed, with either the agent's initials or an avatar
 * image beside a typing container. The Builder receives the row view and an AvatarCache through
 * setAvatarCache. It finds the container, image and initials views and stores the cache on the
 * holder. bind then picks initials or image from the cache by agent name. Through GroupableView,
 * showGroupHeader and hideGroupHeader toggle the container's visibility.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.chatfeed.model.AgentIsTypingMessage;
import com.salesforce.android.chat.ui.internal.state.AvatarCache;
import com.salesforce.android.service.common.ui.internal.messaging.GroupableView;
import com.salesforce.android.service.common.ui.views.SalesforceTextView;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.regex.Pattern;

public class AgentIsTypingViewHolder extends RecyclerView.ViewHolder implements DataBinder, GroupableView {

    public AvatarCache avatarCache;
    public View typingContainer;
    public ImageView avatarImage;
    public SalesforceTextView initialsView;

    public AgentIsTypingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void showGroupHeader() {
        typingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideGroupHeader() {
        // INVISIBLE rather than GONE keeps the container's space in the layout, so the row keeps
        // its size when hidden.
        typingContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void bind(Object data) {
        if (data instanceof AgentIsTypingMessage) {
            final AgentIsTypingMessage message = (AgentIsTypingMessage) data;
            final String agentName = message.agentName;

            // With no cache, bind changes nothing, so the views keep whatever a previous bind on
            // this recycled holder set.
            if (avatarCache != null) {
                // Set the initials if available, otherwise the avatar image
                final String initials = avatarCache.getInitials(agentName);
                // Initials take priority. A non-null value hides the image and shows the initials
                // over a background keyed by agent name. Null falls back to an image looked up by
                // the message's avatarKey.
                if (initials != null) {
                    initialsView.setText(avatarCache.getInitials(agentName));
                    avatarImage.setVisibility(View.GONE);
                    initialsView.setVisibility(View.VISIBLE);
                    initialsView.setBackground(avatarCache.getBackground(agentName));
                } else {
                    avatarImage.setImageDrawable(avatarCache.getImage(message.avatarKey));
                    avatarImage.setVisibility(View.VISIBLE);
                    initialsView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builder in charge of creating the ViewHolder.
     */
    public static class Builder implements AvatarViewHolderBuilder<AgentIsTypingViewHolder> {

        public View rootView;
        public AvatarCache avatarCache;

        @Override
        public final AvatarViewHolderBuilder setAvatarCache(AvatarCache avatarCache) {
            this.avatarCache = avatarCache;
            return this;
        }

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

            final View layout = rootView;
            final AvatarCache avatarCache = this.avatarCache;

            // Prepare our view holder
            final AgentIsTypingViewHolder agentIsTyping = new AgentIsTypingViewHolder(layout);
            agentIsTyping.avatarCache = avatarCache;
            agentIsTyping.typingContainer = layout.findViewById(2131296884);
            agentIsTyping.avatarImage = layout.findViewById(2131296883);
            agentIsTyping.initialsView = layout.findViewById(2131296333);

            // rootView is kept after build, so calling build again returns a second holder for the
            // same view.
            return agentIsTyping;
        }

        @Override
        public final int getKey() {
            // Fixed type key for this holder, distinct from the other builders' keys.
            return 12;
        }

        @Override
        public final int getLayoutId() {
            return 2131493095;
        }
    }

}
