/*
 * Stand-in for the chat SDK's QueueStyle: what the chat shows while it waits in the agents' queue.
 */
package com.salesforce.android.chat.ui.model;

public enum QueueStyle {
    None,
    Position,
    EstimatedWaitTime
}
