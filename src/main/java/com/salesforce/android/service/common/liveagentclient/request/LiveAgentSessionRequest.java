package com.salesforce.android.service.common.liveagentclient.request;

/**
 * LiveAgent requests that contain session endpoints
 */
public interface LiveAgentSessionRequest extends LiveAgentRequest {
}
