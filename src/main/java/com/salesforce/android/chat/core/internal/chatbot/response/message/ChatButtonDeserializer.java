package com.salesforce.android.chat.core.internal.chatbot.response.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * @hide
 */
public class ChatButtonDeserializer implements JsonDeserializer {

    /**
     * Expects a JSON object. A missing "items" makes get return null and throws; an empty array
     * yields an empty, non-null buttons list.
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The buttons are listed in the "items" array.
        JsonArray itemArray = json.getAsJsonObject().get("items").getAsJsonArray();

        // Create the object to be returned, and create its buttons field.
        ChatWindowButtonMenuMessage richMessage = new ChatWindowButtonMenuMessage();
        richMessage.buttons = new ArrayList<>();

        for (int index = 0; index < itemArray.size(); index++) {

            // Use GSON to deserialize and create the menu item. The index attribute will be default 0.
            JsonElement itemJson = itemArray.get(index);
            // Button.index is transient, so Gson never fills it. Indices are 0-based and follow
            // array order: the third item gets index 2.
            ChatWindowButtonMenuMessage.Button button = context.deserialize(itemJson, ChatWindowButtonMenuMessage.Button.class);

            // Use the known index of the item to set its index directly.
            button.index = index;

            // Add the item to the buttons list.
            richMessage.buttons.add(button);
        }

        // Finally, return the assembled ChatWindowButtonMenuMessage.
        return richMessage;
    }
}
