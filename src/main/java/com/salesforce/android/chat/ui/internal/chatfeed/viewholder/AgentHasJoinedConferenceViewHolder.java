/*
 * Shows a chat-feed row announcing that an agent joined a conference. The Builder takes the row
 * view, finds the message, initials and avatar-frame views, and copies its avatarCache field into
 * the holder. bind then fills those views from an AgentHasJoinedConferenceMessage and ignores any
 * other data. The Builder's key 14 and layout id pair this holder with its row layout.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.chatfeed.model.AgentHasJoinedConferenceMessage;
import com.salesforce.android.chat.ui.internal.state.AvatarCache;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * ViewHolder for when Agent joins conference
 */
public class AgentHasJoinedConferenceViewHolder extends RecyclerView.ViewHolder implements DataBinder {

    /**
     * These views are assigned by Builder.build, not by the constructor, so they stay null on a
     * holder built any other way.
     */
    public TextView messageView;
    public TextView initialsView;
    public View avatarFrame;
    public AvatarCache avatarCache;

    public AgentHasJoinedConferenceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object data) {
        if (data instanceof AgentHasJoinedConferenceMessage) {
            final AgentHasJoinedConferenceMessage message = (AgentHasJoinedConferenceMessage) data;
            final Resources resources = messageView.getResources();
            // Pattern hh:mm a gives 12-hour time; 14:05 formats as 02:05 PM in an English locale.
            final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());

            String firstName = message.agentName;
            final int firstNameDelimiter = firstName.indexOf(" ");
            // Only a space after the first character cuts the name: "Ana Lopez" becomes "Ana",
            // while "Ana" or " Ana" stay whole.
            if (firstNameDelimiter > 0) {
                firstName = firstName.substring(0, firstNameDelimiter);
            }
            final String timeString = sdf.format(message.timestamp);
            final Object[] replacementStrings = new Object[]{firstName, timeString};
            // Takes the first character of the full name, so agentName must be non-empty; "ana
            // lopez" gives "A".
            final String initials = message.agentName.substring(0, 1).toUpperCase();

            // The two values fill the string resource's format arguments in order: first name,
            // then time.
            final String stringMessage = resources.getString(2131886143, replacementStrings);
            // The background is looked up by full agent name without a null check, so avatarCache
            // must be set on the Builder before build.
            final Drawable background = avatarCache.getBackground(message.agentName);

            avatarFrame.setBackground(background);
            initialsView.setText(initials);
            messageView.setText(stringMessage);
        }
    }

    /**
     * Builder in charge of creating the ViewHolder.
     */
    public static class Builder implements ViewHolderBuilder<AgentHasJoinedConferenceViewHolder> {

        public View rootView;

        /**
         * This Builder has no setter for the cache; callers assign the field directly, and build
         * copies it into the holder.
         */
        public AvatarCache avatarCache;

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
            final AgentHasJoinedConferenceViewHolder agentHasJoinedConferenceViewHolder = new AgentHasJoinedConferenceViewHolder(layout);
            agentHasJoinedConferenceViewHolder.messageView = layout.findViewById(2131296336);
            agentHasJoinedConferenceViewHolder.initialsView = layout.findViewById(2131296334);
            agentHasJoinedConferenceViewHolder.avatarFrame = layout.findViewById(2131296335);
            agentHasJoinedConferenceViewHolder.avatarCache = avatarCache;

            // Null out the root view so that someone calling build() again will fail
            rootView = null;
            return agentHasJoinedConferenceViewHolder;
        }

        @Override
        public final int getKey() {
            // Fixed type key returned alongside getLayoutId; it differs from the keys of the other
            // builders here.
            return 14;
        }

        @Override
        public final int getLayoutId() {
            return 2131492935;
        }
    }

}
