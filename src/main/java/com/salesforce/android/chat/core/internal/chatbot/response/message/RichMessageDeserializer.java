package com.salesforce.android.chat.core.internal.chatbot.response.message;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * @hide
 */
public class RichMessageDeserializer implements JsonDeserializer {

    /**
     * A missing "type" makes get return null and throws before the switch.
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {

        // The enclosing RichMessage JSON object must have a "type" field.
        JsonObject richMessageJson = json.getAsJsonObject();

        // The type of this RichMessage defines how we'll expect to deserialize its payloads.
        String type = richMessageJson.get("type").getAsString();

        // Matching is exact and case-sensitive; any other type string falls through to the raw
        // payload.
        switch (type) {
            // A ChatWindowButton responseType will populate this RichMessage with a
            // payload object whose type is a ChatWindowButtonMenuMessage.
            case "ChatWindowButton":
                // The whole object, not a nested field, is passed on. The result relies on
                // ChatButtonDeserializer handling this class; plain reflection would leave the
                // transient buttons list null.
                return new RichMessage(type, context.deserialize(richMessageJson, ChatWindowButtonMenuMessage.class));

            // A ChatWindowMenu responseType will populate this RichMessage with a
            // payload object whose type is a ChatWindowMenuMessage.
            case "ChatWindowMenu":
                return new RichMessage(type, context.deserialize(richMessageJson, ChatWindowMenuMessage.class));

            // By default, if we can't deserialize the message to a known type, we will just
            // return the raw JSON object as the payload.
            default:
                return new RichMessage(type, richMessageJson);
        }
    }
}
