package com.salesforce.android.chat.core.model;

/**
 * A representation of agent availability
 */
public interface AvailabilityState {

    /**
     * Chat services status.
     */
    public enum Status {
        /**
            No agents are available to service a chat.
         */
        NoAgentsAvailable,

        /**
            Agents are available to service a chat.
         */
        AgentsAvailable,

        /**
            The availability status is unknown /indeterminate.
         */
        Unknown
    }

    /**
     * Status equivalent of this AvailabilityState
     * @return name of the {@link Status} of this instance.
     */
    String getStatusName();
}
