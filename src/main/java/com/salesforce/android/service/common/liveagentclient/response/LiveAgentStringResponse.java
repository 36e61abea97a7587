package com.salesforce.android.service.common.liveagentclient.response;

/**
 * A wrapper of the string response
 */
public class LiveAgentStringResponse {
    /**
     * Public and mutable; holds null until something assigns it.
     */
    public String value;
}
