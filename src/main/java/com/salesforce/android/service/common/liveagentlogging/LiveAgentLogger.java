/*
 * Bundles the logging configuration with a service connection built from the caller's connection
 * builder. The Builder has public fields and does no checks, so the constructor is the only place
 * where defaults are applied.
 */
package com.salesforce.android.service.common.liveagentlogging;

import com.salesforce.android.service.common.liveagentlogging.internal.service.LiveAgentLoggingServiceConnection;
import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;

public class LiveAgentLogger {

    public final LiveAgentLoggingConfiguration configuration;
    public final LiveAgentLoggingServiceConnection serviceConnection;

    public LiveAgentLogger(Builder builder) {
        configuration = builder.configuration;

        // connectionBuilder must be set, or the null check below throws a NullPointerException.
        LiveAgentLoggingServiceConnection.Builder liveAgentLoggingServiceConnectionBuilder = builder.connectionBuilder;
        // Fills in a default IntentFactory before the connection is built. It does this on the
        // caller's builder object, so the default stays on that builder after this returns.
        if (liveAgentLoggingServiceConnectionBuilder.intentFactory == null) {
            liveAgentLoggingServiceConnectionBuilder.intentFactory = new IntentFactory();
        }
        serviceConnection = new LiveAgentLoggingServiceConnection(liveAgentLoggingServiceConnectionBuilder);


    }

    public static class Builder {
        public LiveAgentLoggingConfiguration configuration;

        public LiveAgentLoggingServiceConnection.Builder connectionBuilder;
    }
}
