/*
 * Stand-in for the chat SDK's AgentAvailabilityRequest: asks the live-agent server whether an
 * agent of the chat's button can take it.
 */
package com.salesforce.android.chat.core.internal.liveagent.request;

import com.salesforce.android.chat.core.ChatConfiguration;

public class AgentAvailabilityRequest {
    public final String organizationId;
    public final String deploymentId;
    public final String buttonId;

    public AgentAvailabilityRequest(ChatConfiguration configuration) {
        organizationId = configuration.organizationId;
        deploymentId = configuration.deploymentId;
        buttonId = configuration.buttonId;
    }
}
