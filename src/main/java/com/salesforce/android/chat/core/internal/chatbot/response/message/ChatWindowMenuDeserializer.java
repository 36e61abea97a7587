package com.salesforce.android.chat.core.internal.chatbot.response.message;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

/**
 * @hide
 */
public class ChatWindowMenuDeserializer implements JsonDeserializer {

    /**
     * Expects a JSON object; a missing "items" makes get return null and throws. An empty "items"
     * array yields an empty list.
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // In a ChatWindowMenu message, "header" is optional, and "items" is a mandatory
        // array of menu items.
        String header = null;
        // has() is also true for "header": null, and that value then fails in getAsString instead
        // of leaving header null.
        if (json.getAsJsonObject().has("header"))
            header = json.getAsJsonObject().get("header").getAsString();
        JsonArray itemArray = json.getAsJsonObject().get("items").getAsJsonArray();

        // Create the object to be returned, and create its items field.
        ChatWindowMenuMessage richMessage = new ChatWindowMenuMessage();
        richMessage.items = new ArrayList<ChatWindowMenuMessage.Item>();

        // The timestamp is simply when the message was deserialized by the client.
        richMessage.timestamp = new Date();

        // Pass through the header if it was defined.
        richMessage.header = header;

        // Item indices are 0-based and follow array order, so the second item gets index 1. Gson
        // never sets them, since each index is overwritten right after deserializing.
        for (int index = 0; index < itemArray.size(); index++) {

            // Use GSON to deserialize and create the menu item.
            JsonElement itemJson = itemArray.get(index);
            ChatWindowMenuMessage.Item item = context.deserialize(itemJson, ChatWindowMenuMessage.Item.class);

            // Use the known index of the item to set its index directly.
            item.index = index;

            // Add the item to the items list.
            richMessage.items.add(item);
        }

        // Finally, return the assembled ChatWindowMenuMessage.
        return richMessage;
    }
}
