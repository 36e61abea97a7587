package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.chat.ui.internal.chatfeed.model.AgentHasLeftConferenceMessage;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * ViewHolder for when Agent leaves conference
 */
public class AgentHasLeftConferenceViewHolder extends RecyclerView.ViewHolder implements DataBinder {

    public final TextView messageView;

    public AgentHasLeftConferenceViewHolder(View itemView) {
        super(itemView);
        // Looked up once here, so bind only formats and sets the text.
        messageView = itemView.findViewById(2131296337);
    }

    @Override
    public final void bind(Object data) {
        // Any other data type leaves the text as it was.
        if (data instanceof AgentHasLeftConferenceMessage) {
            final AgentHasLeftConferenceMessage message = (AgentHasLeftConferenceMessage) data;

            // Creates the time string from the message timestamp
            final SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
            // Twelve-hour clock: 14:05 formats as "02:05 PM" in an English locale.
            final String timeString = sdf.format(message.timestamp);

            // Create the first name string from the message agent name
            String firstName = message.agentName;

            // Pull the first name from the agent name
            final int firstNameDelimiter = firstName.indexOf(" ");
            // Only a space after the first character splits the name. "Ada Lovelace" gives "Ada",
            // while "Ada" and " Ada" stay whole.
            if (firstNameDelimiter > 0) {
                firstName = firstName.substring(0, firstNameDelimiter);
            }

            // Create replacement array of strings to be inserted into the base message
            final Object[] replacementStrings = new Object[]{firstName, timeString};

            // Insert values and display string in the view
            messageView.setText(messageView.getResources().getString(2131886144, replacementStrings));
        }
    }

    /**
     * Builder in charge of creating the ViewHolder.
     */
    public static class Builder implements ViewHolderBuilder<AgentHasLeftConferenceViewHolder> {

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
            // Throws NullPointerException if setView was not called or an earlier build cleared
            // rootView.
            rootView.getClass();

            // Prepare our view holder
            final AgentHasLeftConferenceViewHolder agentHasLeftConferenceViewHolder = new AgentHasLeftConferenceViewHolder(rootView);

            // Null out the input fields so that someone calling build() again will fail
            rootView = null;
            return agentHasLeftConferenceViewHolder;
        }

        @Override
        public final int getKey() {
            return 15;
        }

        @Override
        public final int getLayoutId() {
            return 2131492936;
        }
    }

}
