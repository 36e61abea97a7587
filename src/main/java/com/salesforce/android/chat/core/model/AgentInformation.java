package com.salesforce.android.chat.core.model;

/**
 * Information related to the agent in the current chat session.
 */
public interface AgentInformation {
    /**
     * The agent's identifier.
     *
     * @return The agent's identifier.
     */
    String getAgentId();

    /**
     * The agent's name.
     *
     * @return The agent's name.
     */
    String getAgentName();

    /**
     * @return The online status of the agent.
     */
    boolean isAgentOnline();
}
