/*
 * Wraps a message whose type has no registered handler, keeping its raw JSON and the received type
 * name while the base type is fixed to "UNKNOWN".
 */
package com.salesforce.android.service.common.liveagentclient.response.message;

import com.google.gson.JsonElement;

import java.util.Locale;

public class UnregisteredMessage extends LiveAgentMessage {
    public final String messageType;

    public UnregisteredMessage(String messageType, JsonElement jsonElement) {
        super("UNKNOWN", jsonElement);
        this.messageType = messageType;
    }

    @Override
    public final String toString() {
        // The cast is safe because the constructor always stores a JsonElement as content.
        return String.format(Locale.getDefault(), "Unregistered Live Agent Message. Type[%s] - Content[%s]", messageType, JsonElement.class.cast(content));
    }
}
