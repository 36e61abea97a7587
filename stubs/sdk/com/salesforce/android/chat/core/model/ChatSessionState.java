/*
 * Stand-in for the chat SDK's ChatSessionState (the copy uses it but lacks it): the stages of a
 * chat session.
 */
package com.salesforce.android.chat.core.model;

public enum ChatSessionState {
    Ready,
    Verification,
    Initializing,
    Connecting,
    InQueue,
    Connected,
    Ending,
    Disconnected
}
