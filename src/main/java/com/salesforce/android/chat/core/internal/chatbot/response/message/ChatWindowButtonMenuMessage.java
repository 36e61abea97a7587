package com.salesforce.android.chat.core.internal.chatbot.response.message;

import com.google.gson.annotations.SerializedName;
import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;

import java.util.ArrayList;

/**
 * @hide
 */
public class ChatWindowButtonMenuMessage implements ChatWindowButtonMenu {

    public static class Button implements ChatWindowButtonMenu.Button {

        // Button labels are defined by "text" in the response chatbot message.
        @SerializedName("text")
        private String mLabel;

        // Position of the button in the menu, set by the deserializer.
        public transient int index;

        @Override
        public final String getLabel() {
            return mLabel;
        }

        @Override
        public final int getIndex() {
            return index;
        }
    }

    /**
     * Transient, so plain Gson reflection leaves it null; only ChatButtonDeserializer fills it.
     * The raw list holds Button instances.
     */
    public transient ArrayList buttons;

    public final ChatWindowButtonMenu.Button[] getButtons() {
        // The cast holds because toArray with a Button[] argument returns a Button[]. A null
        // buttons list throws here.
        return (Button[]) buttons.toArray(new Button[]{});
    }

    @Override
    public final String toString() {
        return String.format("ChatWindowButtonMenu %s", buttons);
    }
}
