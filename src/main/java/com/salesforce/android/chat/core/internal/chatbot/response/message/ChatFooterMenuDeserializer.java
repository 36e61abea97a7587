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
public class ChatFooterMenuDeserializer implements JsonDeserializer {

    /**
     * Unlike the other menu deserializers, the input here is the bare array. An object input
     * throws, and no header or timestamp is set.
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The footer menu items come as a plain array.
        JsonArray itemArray = json.getAsJsonArray();

        // Create the object to be returned, and create its items field.
        ChatFooterMenuMessage richMessage = new ChatFooterMenuMessage();
        richMessage.items = new ArrayList<ChatFooterMenuMessage.Item>();

        // Item indices are 0-based and follow array order: the first item gets 0. An empty array
        // gives an empty items list.
        for (int index = 0; index < itemArray.size(); index++) {

            // Use GSON to deserialize and create the menu item.
            JsonElement itemJson = itemArray.get(index);
            ChatFooterMenuMessage.Item item = context.deserialize(itemJson, ChatFooterMenuMessage.Item.class);

            // Use the known index of the item to set its index directly.
            item.index = index;

            // Add the item to the items list.
            richMessage.items.add(item);
        }

        // Finally, return the assembled ChatFooterMenuMessage.
        return richMessage;
    }
}
