package com.salesforce.android.chat.core.model;

/**
 * A reason why an active chat session has ended.
 */
public enum ChatEndReason {
    /**
     * An action performed by the agent ended the chat session.
     */
    EndedByAgent,

    /**
     * An action performed by the consumer application ended the chat session.
     */
    EndedByClient,

    /**
     * There are no agents/online service available and thus the chat session cannot
     * be established.
     */
    NoAgentsAvailable,

    /**
     * The backend service timed out waiting for the agent to respond when initializing
     * a chat.
     */
    LiveAgentTimeout,

    /**
     * There was a network error that interfered with the connection to the servers.
     */
    NetworkError,

    /**
     * There is a configuration problem that requires administrative intervention.
     */
    VerificationError,

    /**
     * This reason is provided when the library knows the chat ended - just not why.
     */
    Unknown
}
