/*
 * Gson deserializer that builds an AvailabilityResponse from a JSON object holding a "messages"
 * array. Each message is read by its "type": Availability messages decide the status, and
 * SwitchServer messages supply the host taken from a new URL. Other types are skipped. The result
 * pairs the status with whatever host this deserializer currently holds.
 */
package com.salesforce.android.chat.core.internal.availability.response;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

import java.lang.reflect.Type;
import java.net.URI;

public class AvailabilityResponseDeserializer implements JsonDeserializer {
    public final static ServiceLogger logger = ServiceLogging.getLogger(AvailabilityResponseDeserializer.class, null);

    /**
     * Kept on the instance between calls, so a host read in one deserialize stays in later results
     * from the same deserializer unless another SwitchServer message replaces it.
     */
    public String host;

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Starts pessimistic and can only be raised; any result with isAvailable true wins, so
        // results of false then true give AgentsAvailable.
        AvailabilityState.Status status = AvailabilityState.Status.NoAgentsAvailable;
        JsonArray messages = ((JsonObject) json).getAsJsonArray("messages");

        for (JsonElement messageElement : messages) {
            JsonObject message = (JsonObject) messageElement;
            // A message without a "type" field fails here; unknown types fall through the switch
            // untouched.
            String type = message.get("type").getAsString();
            switch (type) {
                case "Availability":
                    JsonObject availability = message.getAsJsonObject("message");

                    for (JsonElement resultElement : availability.getAsJsonArray("results")) {
                        JsonObject result = (JsonObject) resultElement;
                        JsonElement isAvailableElem = result.get("isAvailable");
                        JsonElement etaElement = result.get("estimatedWaitTime");

                        if (isAvailableElem != null && isAvailableElem.getAsBoolean()) {
                            status = AvailabilityState.Status.AgentsAvailable;
                        }

                        if (etaElement != null) {
                            int estimatedWaitTime = etaElement.getAsInt();
                        }
                    }
                    break;
                case "SwitchServer":
                    String newUrlString = message.getAsJsonObject("message").get("newUrl").getAsString();
                    try {
                        // Only the host part of the URL is kept, and URI gives null when the
                        // string has no authority; a string URI rejects is logged and leaves host
                        // as it was.
                        URI newUrl = new URI(newUrlString);
                        host = newUrl.getHost();
                    } catch (Exception ex) {
                        logger.error(ex.toString());
                    }
                    break;
            }
        }

        return new AvailabilityResponse(status, host);
    }
}
