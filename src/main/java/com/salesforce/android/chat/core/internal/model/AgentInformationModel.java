package com.salesforce.android.chat.core.internal.model;

import com.salesforce.android.chat.core.model.AgentInformation;

public class AgentInformationModel implements AgentInformation {
    /**
     * agentId goes to username and name to nickname; getAgentId and getAgentName read those fields
     * back.
     */
    public AgentInformationModel(String agentId, String name, boolean available, boolean isAgentOnline) {
        this.username = agentId;
        this.nickname = name;
        // available is kept only in its public field; no method here returns it.
        this.available = available;
        this.agentOnline = isAgentOnline;
    }

    /** The agent's id. */
    public final String username;

    /** The user's nickname. */
    public final String nickname;

    /** Whether or not the agent is available. */
    public final boolean available;

    /** Whether or not the agent is currently online. */
    public final boolean agentOnline;

    @Override
    public final String getAgentName() {
        return nickname;
    }

    @Override
    public final boolean isAgentOnline() {
        return agentOnline;
    }

    @Override
    public final String getAgentId() {
        return username;
    }
}
