/*
 * Checks whether chat agents are available and hands the outcome back through a BasicAsync that
 * the caller gets at once. The Builder's fields are copied into final fields; each call to
 * checkAvailability then builds a LiveAgentClient, sends the stored availability request and
 * attaches an AvailabilityResponseHandler, which fills in and completes the async that is
 * returned. If building or sending throws, the caller instead gets an async that is already
 * completed with NoAgentsAvailable for the configured pod.
 */
package com.salesforce.android.chat.core.internal.availability;

import com.salesforce.android.chat.core.AgentAvailabilityClient;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.internal.availability.response.AvailabilityResponse;
import com.salesforce.android.chat.core.internal.liveagent.request.AgentAvailabilityRequest;
import com.salesforce.android.chat.core.internal.liveagent.request.ChatRequestFactory;
import com.salesforce.android.chat.core.model.AvailabilityState;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public class AgentAvailability implements AgentAvailabilityClient {

    public final LiveAgentClient.Builder liveAgentClientBuilder;
    public final AgentAvailabilityRequest availabilityRequest;
    public final ChatConfiguration configuration;

    /**
     * Only the client builder, configuration and availability request are taken from the builder,
     * and the builder must already hold them, since none are checked here.
     */
    public AgentAvailability(Builder builder) {
        liveAgentClientBuilder = builder.liveAgentClientBuilder;
        configuration = builder.configuration;
        availabilityRequest = builder.availabilityRequest;
    }

    /**
     * Returns before any response arrives, so callers must add handlers to the async to read the
     * result.
     */
    public final BasicAsync<AvailabilityState> checkAvailability() {
        final ChatConfiguration configuration = this.configuration;
        BasicAsync<AvailabilityState> callbackAsync = new BasicAsync();

        try {
            // A new client is built from the shared builder on every call, and its own session
            // info goes with the request.
            LiveAgentClient liveAgentClient = liveAgentClientBuilder.build();
            ((BasicAsync) liveAgentClient.send(availabilityRequest, AvailabilityResponse.class, liveAgentClient.sessionInfo, 0)).addHandler(new AvailabilityResponseHandler(configuration, callbackAsync));
        } catch (Exception exception) {
            // Fall back to a completed result for the configured pod
            AvailabilityState.Status notAvailable = AvailabilityState.Status.NoAgentsAvailable;
            AvailabilityResponse defaultResponse = new AvailabilityResponse(notAvailable, configuration.liveAgentPod);
            // A fresh async replaces the earlier one, so any handler already attached to the old
            // async belongs to an object the caller never sees.
            callbackAsync = new BasicAsync<>();
            callbackAsync.setResult(defaultResponse);
            callbackAsync.complete();
        }

        return callbackAsync;
    }

    public static class Builder {
        public LiveAgentClient.Builder liveAgentClientBuilder;
        public ChatConfiguration configuration;
        public ChatRequestFactory requestFactory;
        public AgentAvailabilityRequest availabilityRequest;
    }
}
