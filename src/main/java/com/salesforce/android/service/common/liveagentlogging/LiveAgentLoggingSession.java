package com.salesforce.android.service.common.liveagentlogging;

import com.salesforce.android.chat.core.internal.logging.LiveAgentChatLogger;
import com.salesforce.android.service.common.liveagentlogging.event.BaseEvent;
import com.salesforce.android.service.common.liveagentlogging.internal.InternalLiveAgentLoggingSession;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

import java.util.ArrayList;

/**
 * Queues events for sending to the logging server; flush sends immediately rather than waiting.
 */
public interface LiveAgentLoggingSession {

    /**
     * Logs an event.
     */
    void log(BaseEvent loggingEvent);

    /**
     * Forces the current queue of messages to be sent to the server.
     */
    BasicAsync flush();

    /**
     * Return an internal session
     */
    InternalLiveAgentLoggingSession createInternalSession(LiveAgentChatLogger liveAgentChatLogger);

    /**
     * Logs a list of events.
     */
    void logEvents(ArrayList events);

    /**
     * Connection and completion callbacks for a session.
     */
    interface Listener {

        /**
         * Notifies the caller that the system has successfully connected.
         */
        void onConnected();

        /**
         * Notifies the caller that the system has successfully disconnected.
         */
        void onDisconnected();

        /**
         * Notifies the caller that the system has completed processing an {@link Async}
         * formerly provided to this session for processing.
         */
        void onAsyncComplete(Async async);
    }
}
