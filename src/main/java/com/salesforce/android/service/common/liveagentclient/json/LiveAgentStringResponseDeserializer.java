/*
 * Turns a JSON element that holds plain text into a LiveAgentStringResponse that carries that
 * text.
 */
package com.salesforce.android.service.common.liveagentclient.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;

import java.lang.reflect.Type;

public class LiveAgentStringResponseDeserializer implements JsonDeserializer<LiveAgentStringResponse> {
    @Override
    public final LiveAgentStringResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        // Numbers and booleans come back as text, so 42 becomes "42". A JSON object or JSON null
        // makes Gson throw.
        String response = jsonElement.getAsString();
        LiveAgentStringResponse stringResponse = new LiveAgentStringResponse();
        stringResponse.responseString = response;
        return stringResponse;
    }
}
