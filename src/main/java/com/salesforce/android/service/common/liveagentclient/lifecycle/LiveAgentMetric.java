/*
 * Lifecycle metrics of the LiveAgent client, each with a timeout in milliseconds.
 */
package com.salesforce.android.service.common.liveagentclient.lifecycle;

import com.salesforce.android.service.common.utilities.lifecycle.LifecycleMetric;

/**
 * Metrics for liveagent client
 */
public enum LiveAgentMetric implements LifecycleMetric {
    Initiated,
    SessionInfoReceived,
    ConnectionEstablished(30_000),  /* milliseconds */
    Ending,
    Deleted;

    /**
     * Stays 0 for constants built with the no-argument constructor. Only ConnectionEstablished
     * sets it, to 30000 (30 seconds).
     */
    private int mTimeoutMs;

    LiveAgentMetric(int timeoutMs) {
        mTimeoutMs = timeoutMs;
    }

    LiveAgentMetric() { }

    @Override
    public Integer getTimeoutMs() {
        return mTimeoutMs;
    }
}
