/*
 * Declares no methods; it only names a type for agent availability clients.
 */
package com.salesforce.android.chat.core;

public interface AgentAvailabilityClient {
}
