/*
 * Follows a live agent session for chat bot use by registering itself as a SessionListener when it
 * is built. It keeps the request factory, queue and listener notifier taken from its Builder, and
 * it records the most recent SessionInfo the session reports. State changes and errors are
 * received but ignored.
 */
package com.salesforce.android.chat.core.internal.chatbot.handler;

import com.salesforce.android.chat.core.internal.chatbot.request.ChatBotRequestFactory;
import com.salesforce.android.chat.core.internal.liveagent.ChatListenerNotifier;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class ChatBotHandler implements SessionListener {
    public static final ServiceLogger logger = ServiceLogging.getLogger(ChatBotHandler.class, null);

    public final ChatBotRequestFactory requestFactory;
    public final LiveAgentQueue queue;
    public final ChatListenerNotifier listenerNotifier;
    public SessionInfo sessionInfo;


    /**
     * The builder's session must be set, because the handler adds itself as its listener here. The
     * session itself is not stored.
     */
    public ChatBotHandler(Builder builder) {
        queue = builder.queue;
        requestFactory = builder.requestFactory;
        listenerNotifier = builder.listenerNotifier;
        builder.session.addSessionListener(this);
    }

    @Override
    public final void onStateChanged(LiveAgentState oldState, LiveAgentState state) {

    }

    @Override
    public final void onSessionInfo(SessionInfo info) {
        // Each callback replaces the previous info; the field stays null until the first one
        // arrives.
        sessionInfo = info;
    }

    @Override
    public final void onError(Throwable error) {

    }

    /**
     * Fields are filled in directly before the builder is passed to the ChatBotHandler
     * constructor.
     */
    public static class Builder {
        public ChatListenerNotifier listenerNotifier;
        public ChatBotRequestFactory requestFactory;
        public LiveAgentSession session;
        public LiveAgentQueue queue;

    }
}
