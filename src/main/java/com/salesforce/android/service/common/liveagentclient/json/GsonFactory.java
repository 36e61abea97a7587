/*
 * Builds the Gson used to parse LiveAgent responses by registering custom deserializers on a
 * builder the caller supplies.
 */
package com.salesforce.android.service.common.liveagentclient.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.liveagentclient.response.ReconnectResponse;
import com.salesforce.android.service.common.liveagentclient.response.message.LiveAgentMessage;

public class GsonFactory {

    /**
     * The given builder is changed in place, so it keeps these adapters after create. Reconnect
     * and string responses use exact-type adapters. The message adapter is a hierarchy adapter, so
     * it also covers subclasses of LiveAgentMessage, and it is handed the registry.
     */
    public static Gson createGson(GsonBuilder gsonBuilder, LiveAgentMessageRegistry registry) {
        gsonBuilder.registerTypeAdapter(ReconnectResponse.class, new LiveAgentReconnectResponseDeserializer());
        gsonBuilder.registerTypeAdapter(LiveAgentStringResponse.class, new LiveAgentStringResponseDeserializer());

        // And message adapters
        gsonBuilder.registerTypeHierarchyAdapter(LiveAgentMessage.class, new LiveAgentMessageDeserializer(registry));
        return gsonBuilder.create();
    }
}
