/*
 * Relays a chat connection's events to an optional callbacks object while keeping the hosting
 * service in the foreground. The nested Builder fills in whatever is still missing: the foreground
 * notification settings, and a full connection with its HTTP factory, client, poller, state
 * machine, notifier and handlers. It then constructs the listener. The constructor subscribes the
 * instance to the connection notifier's five listener lists and starts the service in the
 * foreground. After that, event methods record the agent, queue position and wait time, write
 * event-log entries, and forward each event to the callbacks when they are set. Internal
 * live-agent states are translated into public session states along the way.
 */
package com.salesforce.android.chat.core.internal.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import chatconnection.ChatConnection;
import chatconnection.ChatEventListener;
import chatconnection.ChatListenerNotifier;
import chatconnection.ChatStateListener;

import chatcore.ChatConfiguration;
import chatcore.ConversationListener;
import chatcore.ServiceListener;
import chatcore.SessionListener;

import chatmodel.AgentInfo;
import chatmodel.CarWashMenuScreen;
import chatmodel.ChatMessage;
import chatmodel.ChatModelFactory;

import com.google.gson.GsonBuilder;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatMetric;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.fenbenix.chevron.R;

import concurrent.BackgroundExecutor;
import concurrent.BackgroundThreadFactory;
import concurrent.ChatTimer;

import eventlog.EventLogger;

import filetransfer.FileTransferHandler;

import handlers.AgentHandler;
import handlers.ChatHandlers;
import handlers.MessageHandler;
import handlers.SessionDetailsHandler;
import handlers.SessionHandler;

import interceptor.SessionHeaderInterceptor;

import java.security.GeneralSecurityException;
import java.util.concurrent.Executors;

import liveagentclient.HttpFactory;
import liveagentclient.LiveAgentClient;
import liveagentclient.SessionResponse;
import liveagentclient.SessionStore;

import logger.Logger;
import logger.LoggerFactory;

import notification.ChatNotificationManager;
import notification.NotificationBuilder;
import notification.NotificationChannelInfo;

import okhttp3.Interceptor;

import parsing.MessageParser;

import polling.ChatMessagePoller;

import remotesettings.RemoteSettings;
import remotesettings.RemoteSettingsDeserializer;

import requests.RequestFactory;
import requests.SettingsRequest;

import responses.ChatConnectionAdapter;
import responses.ChatConnectionInfo;
import responses.ChatSummary;
import responses.ChatSummaryAdapter;
import responses.ErrorClassifier;
import responses.ErrorClassifierAdapter;
import responses.TransferRequest;
import responses.TransferRequestAdapter;

import servicecallbacks.ChatServiceCallbacks;

import sessiondetails.SessionDetails;

import settings.SettingsHandler;

import statemachine.StateMachine;

import upload.FileUploader;

import validation.Arguments;

/**
 * Implements five listener interfaces so that one object receives state, event, service, session
 * and conversation notifications from the same notifier. Constructing it has side effects: it
 * registers itself and starts the service in the foreground.
 */
public final class ChatServiceListener implements
        ChatStateListener,
        ChatEventListener,
        ServiceListener,
        SessionListener,
        ConversationListener {
    /**
     * Shared by all instances, because it is static.
     */
    public static final Logger LOG = LoggerFactory.getLogger(ChatServiceListener.class);
    /**
     * Hosting service, which the constructor uses to read strings and to call startForeground.
     */
    public final ChatService service;
    /**
     * Connection whose notifier this instance subscribes to. It is also the connection the Builder
     * creates or reuses.
     */
    public final ChatConnection connection;
    /**
     * Starts at -1, meaning no update has arrived yet. If the InQueue state is reached before
     * onQueueUpdate runs, the event log records -1.
     */
    public @Nullable Integer estimatedWaitTime = -1;
    /**
     * Starts at -1 and is changed only by onQueuePosition. The InQueue event log reads it, so it
     * shows -1 if no position has arrived yet.
     */
    public @Nullable Integer queuePosition = -1;
    /**
     * Null until onAgentJoined runs. onAgentUpdate compares incoming agents against it to decide
     * which transfer event to log.
     */
    public @Nullable AgentInfo agent;
    /**
     * Assigned from outside after construction. Every forwarding method checks it for null, so
     * events that arrive before it is set are not forwarded, although most of them are still
     * written to the event log.
     */
    public @Nullable ChatServiceCallbacks callbacks;
    /**
     * Registration happens before the foreground call. Events can therefore reach this instance
     * during or right after construction, while callbacks is still null.
     */
    public ChatServiceListener(ChatService service, ChatServiceNotification config, ChatConnection connection) {
        this.service = service;
        this.connection = connection;

        // Adding the same instance to all five lists means the notifier will call it for every
        // kind of event. Building more than one listener on the same connection makes each of them
        // receive every event.
        connection.listenerNotifier.stateListeners.add(this);
        connection.listenerNotifier.eventListeners.add(this);
        connection.listenerNotifier.serviceListeners.add(this);
        connection.listenerNotifier.sessionListeners.add(this);
        connection.listenerNotifier.conversationListeners.add(this);

        // Promote the chat service to the foreground with a minimal-priority notification.
        NotificationBuilder notificationBuilder = (NotificationBuilder) config.notificationBuilder;
        // The setters change the NotificationCompat.Builder held by the shared
        // NotificationBuilder, so its settings stay on that object after build() returns.
        Notification notification = notificationBuilder.builder
                .setSmallIcon(R.drawable.salesforce_chat_service_icon)
                .setContentTitle(service.getString(R.string.chat_service_title))
                .setContentText(service.getString(R.string.chat_service_description))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentIntent(config.contentIntent)
                .build();
        // The notification id passed to startForeground must not be zero. Any later post with this
        // same id replaces the foreground notification.
        service.startForeground(547, notification);
    }

    /**
     * Pure forwarding: it records no state and writes no log.
     */
    @Override
    public final void onMenuScreen(CarWashMenuScreen screen) {
        if (callbacks != null) {
            callbacks.onMenuScreen(screen);
        }
    }

    @Override
    public final void onDisconnected() {
        if (callbacks != null) {
            callbacks.onDisconnected();
        }
    }

    /**
     * The position is stored before forwarding so that a later InQueue state change can log it.
     */
    @Override
    public final void onQueuePosition(int position) {
        queuePosition = position;
        if (callbacks != null) {
            callbacks.onQueuePosition(position);
        }
    }

    /**
     * Only the wait time is stored here. The position argument is forwarded to the callbacks but
     * leaves queuePosition unchanged.
     */
    @Override
    public final void onQueueUpdate(int estimatedWaitTime, int position) {
        this.estimatedWaitTime = estimatedWaitTime;
        if (callbacks != null) {
            callbacks.onQueueUpdate(estimatedWaitTime, position);
        }
    }

    /**
     * this.agent is assigned in onAgentJoined and updated here once an agent has joined, so the
     * comparison is with the most recent agent. Changes to a bot, or updates before any join, log
     * nothing.
     */
    @Override
    public final void onAgentUpdate(AgentInfo agent) {
        if (this.agent != null) {
            // Bot to human: the previous agent was a bot and the new one is not, so the change is
            // logged as a chatbot-to-agent transfer.
            if (this.agent.isBot && !agent.isBot) {
                EventLogger.log("CHAT_RESPONSE_CHATBOT_TRANSFERRED_AGENT",
                        "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected, "CHAT_DATA_AGENT_NAME",
                        agent.name, "CHAT_DATA_AGENT_ID", agent.id);
            } else if (!this.agent.isBot && !agent.isBot) {
                EventLogger.log("CHAT_RESPONSE_AGENT_TRANSFERRED_AGENT",
                        "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected, "CHAT_DATA_AGENT_NAME",
                        agent.name, "CHAT_DATA_AGENT_ID", agent.id);
            }
            // The stored agent is replaced only after a join has set it. The next update is
            // therefore compared with this one, even when no event was logged.
            this.agent = agent;
        }

        // Callbacks are notified on every update, including updates that arrive before any join.
        if (callbacks != null) {
            callbacks.onAgentUpdate(agent);
        }
    }

    @Override
    public final void onTypingChanged(boolean isTyping) {
        // Typing changes are logged whether or not callbacks are set. Each state change produces
        // exactly one of the two events.
        if (isTyping) {
            EventLogger.log("CHAT_RESPONSE_AGENT_IS_TYPING");
        } else {
            EventLogger.log("CHAT_RESPONSE_AGENT_HAS_FINISHED_TYPING");
        }

        if (callbacks != null) {
            callbacks.onTypingChanged(isTyping);
        }
    }

    @Override
    public final void onMessageReceived(ChatMessage message) {
        // Only the message timestamp goes into the event log, not the message content.
        EventLogger.log("CHAT_RESPONSE_MESSAGE_RECEIVED", "CHAT_DATA_TIMESTAMP", message.timestamp);

        if (callbacks != null) {
            callbacks.onMessageReceived(message);
        }
    }

    @Override
    public final void onAgentStatus(String status) {
        if (callbacks != null) {
            callbacks.onAgentStatus(status);
        }
    }

    @Override
    public final void onFileTransferStatus(FileTransferStatus status) {
        if (callbacks != null) {
            callbacks.onFileTransferStatus(status);
        }
    }

    @Override
    public final void onAgentLeftConference(String name) {
        // The departing agent's name goes to the callbacks but not into the log. The lifecycle
        // state recorded is always Connected.
        EventLogger.log("CHAT_RESPONSE_AGENT_LEFT_CONFERENCE",
                "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected);

        if (callbacks != null) {
            callbacks.onAgentLeftConference(name);
        }
    }

    @Override
    public final void onAgentJoinedConference(String name) {
        // As with leaving, the name is forwarded to the callbacks only, and the logged lifecycle
        // state is Connected.
        EventLogger.log("CHAT_RESPONSE_AGENT_JOINED_CONFERENCE",
                "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected);

        if (callbacks != null) {
            callbacks.onAgentJoinedConference(name);
        }
    }

    @Override
    public final void onChatEnded(ChatEndReason reason) {
        if (callbacks != null) {
            callbacks.onChatEnded(reason);
        }
    }

    @Override
    public final void onLiveAgentStateChanged(LiveAgentChatState state, LiveAgentChatState was) {
        // Unlike the other handlers, this one returns before logging anything when callbacks is
        // null. The InQueue event-log entry is therefore skipped in that case too.
        if (callbacks == null) {
            return;
        }

        LOG.log(3, "Current LiveAgentChat State: {}", new Object[]{state});

        // Maps internal states to public session states. For example, CreatingSession becomes
        // Connecting, Chatting becomes Connected and Ended becomes Disconnected. The previous
        // state in the second parameter is not used.
        switch (state) {
            case Verification:
                callbacks.onSessionState(ChatSessionState.Verification);
                break;

            case Initializing:
                callbacks.onSessionState(ChatSessionState.Initializing);
                break;

            case CreatingSession:
                callbacks.onSessionState(ChatSessionState.Connecting);
                break;

            case InQueue:
                // Logs whatever queuePosition and estimatedWaitTime hold at this moment. These are
                // the last values from onQueuePosition and onQueueUpdate, or -1 if none have
                // arrived.
                EventLogger.log(
                        "CHAT_RESPONSE_QUEUE_POSITION",
                        "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.InQueue,
                        "CHAT_DATA_QUEUE_POSITION", queuePosition,
                        "CHAT_DATA_QUEUE_ESTIMATED_WAIT_TIME", estimatedWaitTime
                );

                callbacks.onSessionState(ChatSessionState.InQueue);
                break;

            case Chatting:
                callbacks.onSessionState(ChatSessionState.Connected);
                break;

            case EndingSession:
                callbacks.onSessionState(ChatSessionState.Ending);
                break;

            case Ended:
                callbacks.onSessionState(ChatSessionState.Disconnected);
                break;

            // Any state without its own case produces neither a callback nor a log entry.
            default:
                break;
        }
    }

    @Override
    public final void onError(ErrorClassifier error) {
        if (callbacks != null) {
            callbacks.onError(error);
        }
    }

    @Override
    public final void onSessionDetails(SessionDetails settings) {
        if (callbacks != null) {
            callbacks.onSessionDetails(settings);
        }
    }

    @Override
    public final void onChatSummary(ChatSummary summary) {
        if (callbacks != null) {
            callbacks.onChatSummary(summary);
        }
    }

    @Override
    public final void onSessionCreated(SessionResponse response) {
        // Only logged: the session id is recorded, and nothing is forwarded to the callbacks.
        EventLogger.log("CHAT_RESPONSE_SESSION_CREATED", "CHAT_DATA_LIVE_AGENT_SESSION_ID", response.sessionId);
    }

    @Override
    public final void onAgentJoined(AgentInfo agent) {
        // Stored before logging and forwarding, so that a later onAgentUpdate compares against
        // this agent.
        this.agent = agent;

        // Whether the agent is a bot decides which join event is logged. Both events carry the
        // same name, id and Connected lifecycle state.
        if (agent.isBot) {
            EventLogger.log("CHAT_RESPONSE_CHATBOT_JOINED",
                    "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected, "CHAT_DATA_AGENT_NAME",
                    agent.name, "CHAT_DATA_AGENT_ID", agent.id);
        } else {
            EventLogger.log("CHAT_RESPONSE_AGENT_JOINED",
                    "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected, "CHAT_DATA_AGENT_NAME",
                    agent.name, "CHAT_DATA_AGENT_ID", agent.id);
        }

        if (callbacks != null) {
            callbacks.onAgentJoined(agent);
        }
    }

    @Override
    public final void onTransferRequest(TransferRequest request) {
        if (callbacks != null) {
            callbacks.onTransferRequest(request);
        }
    }

    /**
     * Either field can be set before build is called. build creates only what is still null and
     * stores it back in the fields. A second build call on the same Builder therefore reuses the
     * same notification config and connection.
     */
    public static final class Builder {
        public ChatConnection connection;
        public ChatServiceNotification config;

        /**
         * The checked exception is declared on the whole assembly, so a failure anywhere in it
         * prevents the listener from being created.
         */
        public final ChatServiceListener build(ChatService service,
                                               ChatConfiguration config) throws GeneralSecurityException {
            // Foreground notification: channel, manager, launch intent and notification builder.
            if (this.config == null) {
                // A new notification builder is used. Each of its fields is filled only when it is
                // still null, in an order where later steps read earlier results.
                ChatServiceNotification.Builder notificationConfig = new ChatServiceNotification.Builder();
                if (notificationConfig.channel == null) {
                    // The channel id and name come from string resources. The importance is set to
                    // minimum to match the notification's minimum priority.
                    String channelId = service.getString(R.string.chat_service_notification_channel_id);
                    String channelName = service.getString(R.string.chat_service_notification_channel_name);
                    notificationConfig.channel = new NotificationChannelInfo(channelId, channelName,
                            NotificationManagerCompat.IMPORTANCE_MIN);
                }
                if (notificationConfig.notificationManager == null) {
                    notificationConfig.notificationManager = new ChatNotificationManager(service);
                }
                if (notificationConfig.contentIntent == null) {
                    // Tapping the notification opens the app's launch activity for this package.
                    Intent launchIntent = service.getPackageManager()
                            .getLaunchIntentForPackage(service.getPackageName());
                    // FLAG_IMMUTABLE stops other apps from changing the intent.
                    // FLAG_UPDATE_CURRENT replaces the extras of any matching PendingIntent that
                    // already exists.
                    notificationConfig.contentIntent = PendingIntent.getActivity(service, 0, launchIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                if (notificationConfig.notificationBuilder == null) {
                    NotificationChannelInfo channel = notificationConfig.channel;
                    String channelId;
                    if (channel != null) {
                        channelId = channel.getId();
                    } else {
                        channelId = null;
                    }
                    // Falls back to "miscellaneous" when no channel id is available, because
                    // NotificationCompat.Builder needs a channel id here.
                    String builderChannelId = channelId == null ? "miscellaneous" : channelId;
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(service, builderChannelId);
                    notificationConfig.notificationBuilder = new NotificationBuilder(builder);
                }
                // Cached on the Builder so that later build calls skip this block.
                this.config = new ChatServiceNotification(notificationConfig);
            }

            // Each part of the connection is created only when it was not supplied already.
            if (connection == null) {
                // The connection builder gets the service as its context and the chat
                // configuration. Every part it needs is then created and wired to the parts made
                // before it.
                ChatConnection.Builder connectionBuilder = new ChatConnection.Builder();
                connectionBuilder.context = service;
                connectionBuilder.configuration = config;
                // One interceptor instance serves two roles. It is added to the HTTP factory's
                // interceptor chain, and it is registered as a listener on the client further
                // down.
                SessionHeaderInterceptor interceptor = new SessionHeaderInterceptor();
                if (connectionBuilder.sessionStore == null) {
                    // The same session store is handed to both the HTTP factory and the session
                    // handler.
                    connectionBuilder.sessionStore = new SessionStore();
                }
                if (connectionBuilder.httpFactory == null) {
                    HttpFactory.Builder httpFactoryBuilder = new HttpFactory.Builder();
                    // Gson adapters are registered for the four response types parsed from
                    // live-agent replies.
                    httpFactoryBuilder.gsonBuilder = new GsonBuilder()
                            .registerTypeAdapter(ChatConnectionInfo.class, new ChatConnectionAdapter())
                            .registerTypeAdapter(ChatSummary.class, new ChatSummaryAdapter())
                            .registerTypeAdapter(TransferRequest.class, new TransferRequestAdapter())
                            .registerTypeAdapter(ErrorClassifier.class, new ErrorClassifierAdapter());
                    // The pod from the configuration goes to the HTTP factory, and is used again
                    // for the settings factory below.
                    httpFactoryBuilder.liveAgentPod = connectionBuilder.configuration.liveAgentPod;
                    httpFactoryBuilder.sessionStore = connectionBuilder.sessionStore;
                    httpFactoryBuilder.interceptors = new Interceptor[]{interceptor};
                    connectionBuilder.httpFactory = httpFactoryBuilder.build();
                }
                if (connectionBuilder.liveAgentClient == null) {
                    LiveAgentClient.Builder clientBuilder = new LiveAgentClient.Builder();
                    clientBuilder.context = connectionBuilder.context;
                    clientBuilder.httpFactory = connectionBuilder.httpFactory;
                    connectionBuilder.liveAgentClient = clientBuilder.build();
                    // Registered only when the client is created here. That ties the interceptor
                    // to the client built on top of the factory that contains it.
                    connectionBuilder.liveAgentClient.addListener(interceptor);
                }
                if (connectionBuilder.messagePoller == null) {
                    ChatMessagePoller.Builder pollerBuilder = new ChatMessagePoller.Builder();
                    pollerBuilder.context = connectionBuilder.context;
                    pollerBuilder.liveAgentClient = connectionBuilder.liveAgentClient;
                    // The poller is shared with the session, message, file transfer and agent
                    // handlers.
                    connectionBuilder.messagePoller = pollerBuilder.build();
                }
                if (connectionBuilder.stateMachine == null) {
                    // The state machine is keyed by the live-agent state and metric enums. It is
                    // shared by the session and agent handlers.
                    connectionBuilder.stateMachine = new StateMachine.Builder<>()
                            .build(LiveAgentChatState.class, LiveAgentChatMetric.class);
                }
                if (connectionBuilder.listenerNotifier == null) {
                    // The handlers report through this notifier. The listener's constructor
                    // subscribes to the connection's notifier.
                    connectionBuilder.listenerNotifier = new ChatListenerNotifier();
                }
                if (connectionBuilder.sessionHandler == null) {
                    SessionHandler.Builder sessionBuilder = new SessionHandler.Builder();
                    sessionBuilder.configuration = connectionBuilder.configuration;
                    sessionBuilder.stateMachine = connectionBuilder.stateMachine;
                    sessionBuilder.liveAgentClient = connectionBuilder.liveAgentClient;
                    sessionBuilder.messagePoller = connectionBuilder.messagePoller;
                    sessionBuilder.sessionStore = connectionBuilder.sessionStore;
                    sessionBuilder.listenerNotifier = connectionBuilder.listenerNotifier;
                    // Each handler gets its own RequestFactory instance, not a shared one.
                    if (sessionBuilder.requestFactory == null) {
                        sessionBuilder.requestFactory = new RequestFactory();
                    }
                    if (sessionBuilder.modelFactory == null) {
                        sessionBuilder.modelFactory = new ChatModelFactory();
                    }
                    connectionBuilder.sessionHandler = new SessionHandler(sessionBuilder);
                }
                if (connectionBuilder.messageHandler == null) {
                    MessageHandler.Builder messageBuilder = new MessageHandler.Builder();
                    messageBuilder.liveAgentClient = connectionBuilder.liveAgentClient;
                    messageBuilder.messagePoller = connectionBuilder.messagePoller;
                    messageBuilder.listenerNotifier = connectionBuilder.listenerNotifier;
                    if (messageBuilder.requestFactory == null) {
                        messageBuilder.requestFactory = new RequestFactory();
                    }
                    if (messageBuilder.modelFactory == null) {
                        messageBuilder.modelFactory = new ChatModelFactory();
                    }
                    if (messageBuilder.timerFactory == null) {
                        messageBuilder.timerFactory = new ChatTimer.Factory();
                    }
                    if (messageBuilder.messageParser == null) {
                        MessageParser.Builder parserBuilder = new MessageParser.Builder();
                        // The parser reuses the message handler's model factory, so both build
                        // models from the same instance.
                        parserBuilder.modelFactory = messageBuilder.modelFactory;
                        if (parserBuilder.modelFactory == null) {
                            parserBuilder.modelFactory = new ChatModelFactory();
                        }
                        messageBuilder.messageParser = new MessageParser(parserBuilder);
                    }
                    connectionBuilder.messageHandler = new MessageHandler(messageBuilder);
                }
                if (connectionBuilder.fileTransferHandler == null) {
                    FileTransferHandler.Builder fileTransferBuilder = new FileTransferHandler.Builder();
                    fileTransferBuilder.liveAgentClient = connectionBuilder.liveAgentClient;
                    fileTransferBuilder.messagePoller = connectionBuilder.messagePoller;
                    fileTransferBuilder.listenerNotifier = connectionBuilder.listenerNotifier;
                    if (fileTransferBuilder.fileUploader == null) {
                        fileTransferBuilder.fileUploader = new FileUploader();
                    }
                    connectionBuilder.fileTransferHandler = new FileTransferHandler(fileTransferBuilder);
                }
                if (connectionBuilder.agentHandler == null) {
                    AgentHandler.Builder agentBuilder = new AgentHandler.Builder();
                    agentBuilder.liveAgentClient = connectionBuilder.liveAgentClient;
                    agentBuilder.messagePoller = connectionBuilder.messagePoller;
                    agentBuilder.stateMachine = connectionBuilder.stateMachine;
                    agentBuilder.listenerNotifier = connectionBuilder.listenerNotifier;
                    if (agentBuilder.requestFactory == null) {
                        agentBuilder.requestFactory = new RequestFactory();
                    }
                    connectionBuilder.agentHandler = new AgentHandler(agentBuilder);
                }
                if (connectionBuilder.sessionDetailsHandler == null) {
                    SessionDetailsHandler.Builder detailsBuilder = new SessionDetailsHandler.Builder();
                    detailsBuilder.organizationId = connectionBuilder.configuration.organizationId;
                    detailsBuilder.liveAgentClient = connectionBuilder.liveAgentClient;
                    detailsBuilder.listenerNotifier = connectionBuilder.listenerNotifier;
                    // The organization ID is checked here, before the thread pool below is
                    // created.
                    Arguments.checkValidId(detailsBuilder.organizationId, "Invalid Organization ID");
                    if (detailsBuilder.sessionDetailsFactory == null) {
                        detailsBuilder.sessionDetailsFactory = new SessionDetails.Factory();
                    }
                    if (detailsBuilder.executor == null) {
                        // A cached pool creates threads on demand and reuses idle ones, so
                        // background work for session details never queues behind a fixed limit.
                        detailsBuilder.executor = new BackgroundExecutor(
                                Executors.newCachedThreadPool(new BackgroundThreadFactory()));
                    }
                    connectionBuilder.sessionDetailsHandler = new SessionDetailsHandler(detailsBuilder);
                }
                if (connectionBuilder.settingsHandler == null) {
                    SettingsHandler.Builder settingsBuilder = new SettingsHandler.Builder();
                    settingsBuilder.configuration = connectionBuilder.configuration;
                    // Settings use a separate HTTP factory builder. Its Gson handles
                    // RemoteSettings through a pod-aware deserializer, and it has no interceptor
                    // or session store.
                    if (settingsBuilder.httpFactoryBuilder == null) {
                        RemoteSettingsDeserializer deserializer =
                                new RemoteSettingsDeserializer(settingsBuilder.configuration.liveAgentPod);
                        GsonBuilder gsonBuilder = new GsonBuilder()
                                .registerTypeAdapter(RemoteSettings.class, deserializer);
                        HttpFactory.Builder settingsHttpFactoryBuilder = new HttpFactory.Builder();
                        settingsHttpFactoryBuilder.gsonBuilder = gsonBuilder;
                        settingsHttpFactoryBuilder.liveAgentPod = settingsBuilder.configuration.liveAgentPod;
                        settingsBuilder.httpFactoryBuilder = settingsHttpFactoryBuilder;
                    }
                    if (settingsBuilder.requestFactory == null) {
                        settingsBuilder.requestFactory = new RequestFactory();
                    }
                    if (settingsBuilder.settingsRequest == null) {
                        ChatConfiguration configuration = settingsBuilder.configuration;
                        // The settings request is built from the configuration's organization,
                        // deployment and button ids.
                        settingsBuilder.settingsRequest = new SettingsRequest(configuration.organizationId,
                                configuration.deploymentId, configuration.buttonId);
                    }
                    connectionBuilder.settingsHandler = new SettingsHandler(settingsBuilder);
                }
                if (connectionBuilder.chatHandlers == null) {
                    // The client and five handlers are bundled together. The settings handler is
                    // not part of this bundle and is set on the connection builder separately.
                    connectionBuilder.chatHandlers = new ChatHandlers(connectionBuilder.liveAgentClient,
                            connectionBuilder.sessionHandler, connectionBuilder.messageHandler,
                            connectionBuilder.agentHandler, connectionBuilder.sessionDetailsHandler,
                            connectionBuilder.fileTransferHandler);
                }
                // The connection is cached on the Builder, so every listener built later by this
                // Builder shares this connection and its notifier.
                this.connection = new ChatConnection(connectionBuilder);
            }

            // Creating the listener registers it with the connection and puts the service in the
            // foreground, so this call must come last, once every part exists.
            return new ChatServiceListener(service, this.config, connection);
        }
    }
}
