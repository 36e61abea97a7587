/*
 * Connects one live chat session to the app's client listeners from inside a foreground service.
 * The constructor adds this object to five listener lists on the session's notifier and starts the
 * service in the foreground with a chat notification. Session events then arrive through the
 * listener callbacks, where they are tracked for analytics, turned into public state values where
 * needed, and passed on to clientListenerNotifier once it is set. Outgoing actions (messages,
 * typing state, sneak peeks and bot menu or button choices) go through the session's handlers and
 * are wrapped in a new BasicAsync that passes on completion and failure. The nested Builder fills
 * in a default notification and a default session, giving every handler the same live agent
 * session, queue, message registry, lifecycle evaluator and listener notifier.
 */
package com.salesforce.android.chat.core.internal.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.material.button.ALK19ioLr7vr;
import com.google.gson.GsonBuilder;
import com.salesforce.android.chat.core.ChatBotListener;
import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.FileTransferRequestListener;
import com.salesforce.android.chat.core.QueueListener;
import com.salesforce.android.chat.core.exception.SessionDoesNotExistException;
import com.salesforce.android.chat.core.internal.availability.AgentAvailability;
import com.salesforce.android.chat.core.internal.availability.response.AvailabilityResponse;
import com.salesforce.android.chat.core.internal.availability.response.AvailabilityResponseDeserializer;
import com.salesforce.android.chat.core.internal.chatbot.handler.ChatBotHandler;
import com.salesforce.android.chat.core.internal.chatbot.request.ChatBotRequestFactory;
import com.salesforce.android.chat.core.internal.chatbot.request.ChatFooterMenuSelectionRequest;
import com.salesforce.android.chat.core.internal.chatbot.request.ChatWindowButtonSelectionRequest;
import com.salesforce.android.chat.core.internal.chatbot.request.ChatWindowMenuSelectionRequest;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatButtonDeserializer;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatFooterMenuDeserializer;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatFooterMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowButtonMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowMenuDeserializer;
import com.salesforce.android.chat.core.internal.chatbot.response.message.ChatWindowMenuMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.RichMessage;
import com.salesforce.android.chat.core.internal.chatbot.response.message.RichMessageDeserializer;
import com.salesforce.android.chat.core.internal.client.ChatClientListenerNotifier;
import com.salesforce.android.chat.core.internal.filetransfer.InternalFileTransferAssistant;
import com.salesforce.android.chat.core.internal.liveagent.AgentListener;
import com.salesforce.android.chat.core.internal.liveagent.ChatListenerNotifier;
import com.salesforce.android.chat.core.internal.liveagent.ChatStateListener;
import com.salesforce.android.chat.core.internal.liveagent.LiveAgentChatSession;
import com.salesforce.android.chat.core.internal.liveagent.handler.ActiveChatHandler;
import com.salesforce.android.chat.core.internal.liveagent.handler.ChatStartHandler;
import com.salesforce.android.chat.core.internal.liveagent.handler.EndHandler;
import com.salesforce.android.chat.core.internal.liveagent.handler.FileTransferHandler;
import com.salesforce.android.chat.core.internal.liveagent.handler.MessagesHandler;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatMetric;
import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.internal.liveagent.request.AgentAvailabilityRequest;
import com.salesforce.android.chat.core.internal.liveagent.request.ChasitorNotTypingRequest;
import com.salesforce.android.chat.core.internal.liveagent.request.ChasitorSneakPeekRequest;
import com.salesforce.android.chat.core.internal.liveagent.request.ChasitorTypingRequest;
import com.salesforce.android.chat.core.internal.liveagent.request.ChatRequestFactory;
import com.salesforce.android.chat.core.internal.model.AgentInformationModel;
import com.salesforce.android.chat.core.internal.model.ChatModelFactory;
import com.salesforce.android.chat.core.internal.sensitivedata.SensitiveDataScrubber;
import com.salesforce.android.chat.core.model.AgentInformation;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatMessage;
import com.salesforce.android.chat.core.model.ChatSentMessageReceipt;
import com.salesforce.android.chat.core.model.ChatSessionInfo;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.liveagentclient.request.LiveAgentSessionRequest;
import com.salesforce.android.service.common.liveagentclient.response.LiveAgentStringResponse;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationBuilder;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationChannel;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationManager;
import com.salesforce.android.service.common.utilities.lifecycle.LifecycleEvaluator;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;
import com.salesforce.android.service.common.utilities.threading.PriorityThreadFactory;
import com.salesforce.android.service.common.utilities.threading.Timer;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Interceptor;

/**
 * Receives agent, chat state, queue, file transfer and chat bot events from one
 * LiveAgentChatSession and holds the little state those events need: the latest queue figures and
 * the current participant.
 */
public class ChatServiceController implements AgentListener, ChatStateListener, QueueListener, FileTransferRequestListener, ChatBotListener {
    /**
     * Static, so every controller instance logs through the same logger; in this class it only
     * records state changes.
     */
    public static final ServiceLogger logger = ServiceLogging.getLogger(ChatServiceController.class, null);

    /**
     * Public and null until assigned from outside. Each callback checks it before forwarding, so
     * events that arrive earlier still reach analytics and stored fields but are not delivered;
     * onChatStateChanged returns before its analytics step as well.
     */
    public ChatClientListenerNotifier clientListenerNotifier;
    /**
     * Null until onAgentJoined runs, and used as the mark that someone has joined. It is declared
     * with the public type but cast to AgentInformationModel in onAgentInfoUpdated; the callbacks
     * here only store that model type, and assigning anything else would make that cast throw
     * ClassCastException.
     */
    public com.salesforce.android.chat.core.model.AgentInformation agentInformation;
    /**
     * -1 until the first queue update arrives; it is reported with the InQueue analytics event, so
     * that event shows -1 if the session enters the queue before any position is received.
     */
    public Integer queuePosition = -1;
    /**
     * Seconds, as received in onEstimatedWaitTime; -1 until the first estimate arrives.
     */
    public Integer estimatedWaitTime = -1;
    public final ChatService service;
    public final LiveAgentChatSession chatSession;

    /**
     * Takes part in object setup, so it must run after the session's listener notifier and its
     * five lists exist, which the Builder's default session ensures. Registering before the
     * foreground start means no session event is lost to a half-built controller.
     */
    public ChatServiceController(ChatService service, ChatServiceNotification notifier, LiveAgentChatSession chatSession) {
        this.service = service;
        this.chatSession = chatSession;

        // Each add works on the notifier's list directly; building two controllers on the same
        // session registers both, and both then receive and forward every event.
        this.chatSession.listenerNotifier.agentListeners.add(this);
        this.chatSession.listenerNotifier.chatStateListeners.add(this);
        this.chatSession.listenerNotifier.queueListeners.add(this);
        this.chatSession.listenerNotifier.fileTransferRequestListeners.add(this);
        this.chatSession.listenerNotifier.chatBotListeners.add(this);

        // On API level 34 and above the foreground start goes through
        // ALK19ioLr7vr.PUX585JctmlhCHp94K with the same notification; older levels call
        // startForeground directly with a fixed notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ALK19ioLr7vr.PUX585JctmlhCHp94K(service, notifier.notificationBuilder(service));
        } else {
            service.startForeground(547, notifier.notificationBuilder(service));
        }
    }

    /**
     * Returns a fresh BasicAsync instead of the handler's own, so analytics can be recorded before
     * the caller sees the outcome. The handler's receipt becomes the result, completion tracks a
     * sent event and then completes, and an error is tracked and then passed on through fail.
     */
    public final BasicAsync sendMessage(String message) {
        final BasicAsync async = new BasicAsync<>();
        BasicAsync sendAsync = chatSession.activeChatHandler.sendMessage(message);
        // The receipt is set as the result before completion, so a caller reading the result on
        // completion can see it.
        sendAsync.addResultHandler(new Async.ResultHandler<ChatSentMessageReceipt>() {
                    @Override
                    public void onResult(Async<?> operation, ChatSentMessageReceipt result) {
                        async.setResult(result);
                    }
                });
        sendAsync.addCompletionHandler(new Async.CompletionHandler() {
                    @Override
                    public void onComplete() {
                        InternalServiceAnalytics.track("CHAT_RESPONSE_MESSAGE_SENT");
                        async.complete();
                    }
                });
        sendAsync.addErrorHandler(new Async.ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        InternalServiceAnalytics.track("CHAT_RESPONSE_ERROR",
                                "CHAT_DATA_ERROR", error);
                        async.fail(error);
                    }
                });

        return async;
    }

    /**
     * Sends a typing or not-typing request only when the wanted state differs from the handler's
     * stored isTyping. Example: with isTyping false, a call with true stores true and sends
     * ChasitorTypingRequest; a second call with true completes at once and sends nothing. The
     * returned async carries no result, only completion or failure.
     */
    public final BasicAsync sendTypingIndicator(boolean isTyping) {
        final BasicAsync async = new BasicAsync<>();
        ActiveChatHandler handler = chatSession.activeChatHandler;
        SessionInfo sessionInfo = handler.sessionInfo;
        BasicAsync typingAsync;
        // No session info means no live session yet; the immediate error still goes through the
        // error handler below, so it is tracked and fails the returned async.
        if (sessionInfo == null) {
            typingAsync = BasicAsync.immediateError(new SessionDoesNotExistException());
        } else if (isTyping == handler.isTyping) {
            // Typing state is unchanged, nothing to send
            typingAsync = new BasicAsync<>();
            // Completing the placeholder lets the same handler wiring below complete the caller's
            // async without a network call.
            typingAsync.complete();
        } else {
            // The stored flag changes before the request is sent and is not reset on failure, so
            // after a failed send the same state is treated as unchanged and is not sent again.
            handler.isTyping = isTyping;
            // Both the session key and the affinity token come from the same SessionInfo, so the
            // request targets the session the handler currently holds.
            String affinityToken = sessionInfo.affinityToken;
            String sessionKey = sessionInfo.sessionKey;
            LiveAgentSessionRequest request;
            if (isTyping) {
                request = new ChasitorTypingRequest(sessionKey, affinityToken);
            } else {
                request = new ChasitorNotTypingRequest(sessionKey, affinityToken);
            }
            typingAsync = handler.liveAgentSession.send(request, LiveAgentStringResponse.class);
        }
        // Only completion and errors are wired; the request's response is not passed on as a
        // result.
        typingAsync.addCompletionHandler(new Async.CompletionHandler() {
                    @Override
                    public void onComplete() {
                        async.complete();
                    }
                });
        typingAsync.addErrorHandler(new Async.ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        InternalServiceAnalytics.track("CHAT_RESPONSE_ERROR",
                                "CHAT_DATA_ERROR", error);
                        async.fail(error);
                    }
                });

        return async;
    }

    /**
     * Sends the partial text the visitor is typing on every call, with no check against what was
     * sent before, unlike sendTypingIndicator. A missing session fails with
     * SessionDoesNotExistException. Errors here are passed on without analytics tracking.
     */
    public final Async sendSneakPeek(String partial) {
        final BasicAsync async = new BasicAsync<>();
        ActiveChatHandler handler = chatSession.activeChatHandler;
        SessionInfo sessionInfo = handler.sessionInfo;
        BasicAsync sneakPeekAsync;
        if (sessionInfo == null) {
            sneakPeekAsync = BasicAsync.immediateError(new SessionDoesNotExistException());
        } else {
            String affinityToken = sessionInfo.affinityToken;
            String sessionKey = sessionInfo.sessionKey;
            ChasitorSneakPeekRequest request = new ChasitorSneakPeekRequest(partial, sessionKey, affinityToken);
            sneakPeekAsync = handler.liveAgentSession.send(request, LiveAgentStringResponse.class);
        }
        sneakPeekAsync.addCompletionHandler(new Async.CompletionHandler() {
                    @Override
                    public void onComplete() {
                        async.complete();
                    }
                });
        sneakPeekAsync.addErrorHandler(new Async.ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        async.fail(error);
                    }
                });

        return async;
    }

    /**
     * Turns each internal lifecycle state into the public ChatSessionState, with three renamed:
     * CreatingSession becomes Connecting, Chatting becomes Connected, EndingSession becomes Ending
     * and Ended becomes Disconnected. Any state not listed is only logged. oldState is not read.
     */
    @Override
    public final void onChatStateChanged(LiveAgentChatState newState, LiveAgentChatState oldState) {
        // This early return comes before the analytics call, so without a client notifier the
        // InQueue event is not tracked either.
        if (clientListenerNotifier == null) {
            return;
        }

        logger.debug("Current LiveAgentChat State: {}", newState);
        switch (newState) {
            case Verification:
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.Verification);
                break;
            case Initializing:
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.Initializing);
                break;
            case CreatingSession:
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.Connecting);
                break;
            case InQueue:
                // Uses the queue figures stored by onQueuePosition and onEstimatedWaitTime so far,
                // so the event shows whatever arrived before the state change, or -1 for a figure
                // not yet received.
                InternalServiceAnalytics.track("CHAT_RESPONSE_QUEUE_POSITION",
                        "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.InQueue,
                        "CHAT_DATA_QUEUE_POSITION", queuePosition,
                        "CHAT_DATA_QUEUE_ESTIMATED_WAIT_TIME", estimatedWaitTime);
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.InQueue);
                break;
            case Chatting:
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.Connected);
                break;
            case EndingSession:
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.Ending);
                break;
            case Ended:
                clientListenerNotifier.onSessionStateChanged(ChatSessionState.Disconnected);
                break;
            default:
                break;
        }
    }

    /**
     * The position is stored even when no client notifier is set, so a later InQueue analytics
     * event can still report it.
     */
    @Override
    public final void onQueuePosition(int position) {
        queuePosition = position;

        if (clientListenerNotifier != null) {
            clientListenerNotifier.onQueuePosition(position);
        }
    }

    /**
     * Only the wait time is stored; the position passed here is forwarded but does not update
     * queuePosition.
     */
    @Override
    public final void onEstimatedWaitTime(int estimatedWaitTimeSeconds, int position) {
        estimatedWaitTime = estimatedWaitTimeSeconds;

        if (clientListenerNotifier != null) {
            clientListenerNotifier.onEstimatedWaitTime(estimatedWaitTimeSeconds, position);
        }
    }

    @Override
    public final void onAgentJoined(AgentInformationModel info) {
        // Setting this marks that an agent has joined. onAgentInfoUpdated uses it to tell a
        // transfer apart from a first join, and replaces it with each transferred participant.
        agentInformation = info;
        // The event name depends on whether the participant is a chat bot; both events carry the
        // username and nickname fields as written.
        if (info.isChatbot) {
            InternalServiceAnalytics.track("CHAT_RESPONSE_CHATBOT_JOINED",
                    "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected,
                    "CHAT_DATA_AGENT_NAME", info.username,
                    "CHAT_DATA_AGENT_ID", info.nickname);
        } else {
            InternalServiceAnalytics.track("CHAT_RESPONSE_AGENT_JOINED",
                    "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected,
                    "CHAT_DATA_AGENT_NAME", info.username,
                    "CHAT_DATA_AGENT_ID", info.nickname);
        }
        // Analytics and the stored participant are updated first, so the client is told only after
        // agentInformation already holds the new participant.
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAgentJoined(info);
        }
    }

    /**
     * Tracks one of two analytics events from the flag on every call, even when it repeats the
     * last value, then forwards the flag.
     */
    @Override
    public final void onAgentTyping(boolean isTyping) {
        if (isTyping) {
            InternalServiceAnalytics.track("CHAT_RESPONSE_AGENT_IS_TYPING");
        } else {
            InternalServiceAnalytics.track("CHAT_RESPONSE_AGENT_HAS_FINISHED_TYPING");
        }

        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAgentTyping(isTyping);
        }
    }

    @Override
    public final void onAgentInfoUpdated(AgentInformationModel info) {
        // agentInformation holds the participant from onAgentJoined and is replaced here once one
        // has joined, so every later transfer is compared against the current one. Outcomes, by
        // previous isChatbot and new isChatbot: bot then human tracks
        // CHATBOT_TRANSFERRED_AGENT; bot then bot tracks nothing; human then bot tracks
        // nothing; human then human tracks AGENT_TRANSFERRED_AGENT. The client is notified in
        // every case.
        if (agentInformation != null) {
            // onAgentJoined was already called, so this must be a transfer...
            if (((AgentInformationModel) agentInformation).isChatbot || info.isChatbot) {
                // Reached only when at least one side is a bot. Trace: previous bot and new human
                // gives true || false for the outer test and true && true here, so the event is
                // tracked; previous human and new bot passes the outer test but fails this one.
                if (((AgentInformationModel) agentInformation).isChatbot && !info.isChatbot) {
                    InternalServiceAnalytics.track("CHAT_RESPONSE_CHATBOT_TRANSFERRED_AGENT",
                            "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected,
                            "CHAT_DATA_AGENT_NAME", info.username,
                            "CHAT_DATA_AGENT_ID", info.nickname);
                }
            } else {
                // Otherwise this is an agent to agent transfer
                InternalServiceAnalytics.track("CHAT_RESPONSE_AGENT_TRANSFERRED_AGENT",
                        "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected,
                        "CHAT_DATA_AGENT_NAME", info.username,
                        "CHAT_DATA_AGENT_ID", info.nickname);
            }
            // Replaced after the analytics step so the comparison above uses the previous
            // participant. When no one has joined yet the field stays null and later joins still
            // go through onAgentJoined.
            agentInformation = info;
        }

        // Forwarded in every case, including updates that arrive before any join.
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAgentInfoUpdated(info);
        }
    }

    /**
     * Tracks its analytics event whether or not a client notifier is set, then forwards the
     * message text unchanged.
     */
    @Override
    public final void onAgentMessage(String message) {
        InternalServiceAnalytics.track("CHAT_RESPONSE_AGENT_LEFT_CONFERENCE",
                "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected);

        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAgentMessage(message);
        }
    }

    /**
     * Same order as onAgentMessage: the analytics event is always tracked and the new name is
     * forwarded only when a client notifier exists.
     */
    @Override
    public final void onAgentNameChanged(String newName) {
        InternalServiceAnalytics.track("CHAT_RESPONSE_AGENT_JOINED_CONFERENCE",
                "CHAT_DATA_CURRENT_LIFECYCLE_STATE", ChatSessionState.Connected);

        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAgentNameChanged(newName);
        }
    }

    /**
     * agentInformation is not cleared here, so an info update after an agent leaves is still
     * compared with the last participant as a transfer.
     */
    @Override
    public final void onAgentLeft() {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAgentLeft();
        }
    }

    /**
     * message must not be null, because its timestamp is read for analytics before the notifier
     * check.
     */
    @Override
    public final void onChatMessage(ChatMessage message) {
        InternalServiceAnalytics.track("CHAT_RESPONSE_MESSAGE_RECEIVED",
                "CHAT_DATA_TIMESTAMP", message.getTimestamp());

        if (clientListenerNotifier != null) {
            clientListenerNotifier.onChatMessage(message);
        }
    }

    /**
     * The queue figures and agentInformation are not reset when the chat ends; they stay on this
     * controller.
     */
    @Override
    public final void onChatEnded(ChatEndReason reason) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onChatEnded(reason);
        }
    }

    /**
     * Only tracked for analytics and not forwarded; info must not be null because its session id
     * is read directly.
     */
    @Override
    public final void onSessionInfoReceived(SessionInfo info) {
        InternalServiceAnalytics.track("CHAT_RESPONSE_SESSION_CREATED",
                "CHAT_DATA_LIVE_AGENT_SESSION_ID", info.sessionId);
    }

    /**
     * This and the callbacks below forward the value unchanged, and drop it when no client
     * notifier is set.
     */
    @Override
    public final void onChatStarted(ChatSessionInfo info) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onChatStarted(info);
        }
    }

    @Override
    public final void onAssistantReady(InternalFileTransferAssistant fileTransferAssistant) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onAssistantReady(fileTransferAssistant);
        }
    }

    @Override
    public final void onStatusChanged(FileTransferStatus status) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onStatusChanged(status);
        }
    }

    /**
     * The three menu callbacks below pass bot menu messages through unchanged; the controller
     * keeps no copy of them.
     */
    @Override
    public final void onWindowMenu(ChatWindowMenuMessage message) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onWindowMenu(message);
        }
    }

    @Override
    public final void onWindowButtonMenu(ChatWindowButtonMenuMessage message) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onWindowButtonMenu(message);
        }
    }

    @Override
    public final void onFooterMenu(ChatFooterMenuMessage message) {
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onFooterMenu(message);
        }
    }

    /**
     * Same effect as the other forwarding callbacks, written as an early return.
     */
    @Override
    public final void onBotText(String message) {
        if (clientListenerNotifier == null) {
            return;
        }

        clientListenerNotifier.onBotText(message);
    }

    /**
     * Goes through the chat bot handler's session info and live agent session, not the active chat
     * handler's. A missing session fails with a plain RuntimeException, not
     * SessionDoesNotExistException, so callers checking for that type will not match here.
     * Failures are passed on without analytics.
     */
    public final Async sendWindowMenuSelection(int childRecordKey, String text) {
        final BasicAsync async = new BasicAsync<>();
        ChatBotHandler chatBotHandler = chatSession.chatBotHandler;
        BasicAsync selectionAsync;
        if (chatBotHandler.sessionInfo == null) {
            selectionAsync = BasicAsync.immediateError(new RuntimeException("Session does not exist"));
        } else {
            // Logged through the chat bot handler's logger before the request is built, so the log
            // shows selections that fail to send too.
            ChatBotHandler.logger.info("Queuing window menu selection: {}", childRecordKey, text);
            SessionInfo sessionInfo = chatBotHandler.sessionInfo;
            ChatWindowMenuSelectionRequest request = new ChatWindowMenuSelectionRequest(childRecordKey, text,
                    sessionInfo.sessionKey, sessionInfo.affinityToken);
            selectionAsync = chatBotHandler.liveAgentSession.send(request, LiveAgentStringResponse.class);
        }
        selectionAsync.addCompletionHandler(new Async.CompletionHandler() {
                    @Override
                    public void onComplete() {
                        async.complete();
                    }
                });
        selectionAsync.addErrorHandler(new Async.ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        async.fail(error);
                    }
                });

        return async;
    }

    /**
     * Follows the same path as sendWindowMenuSelection: chat bot handler session, a plain
     * RuntimeException when no session exists, and completion or failure mirrored into the
     * returned async without analytics.
     */
    public final Async sendWindowButtonSelection(int key, String value) {
        final BasicAsync async = new BasicAsync<>();
        ChatBotHandler chatBotHandler = chatSession.chatBotHandler;
        BasicAsync selectionAsync;
        if (chatBotHandler.sessionInfo == null) {
            selectionAsync = BasicAsync.immediateError(new RuntimeException("Session does not exist"));
        } else {
            ChatBotHandler.logger.info("Queuing window button selection: {}", key, value);
            SessionInfo sessionInfo = chatBotHandler.sessionInfo;
            ChatWindowButtonSelectionRequest request = new ChatWindowButtonSelectionRequest(key, value,
                    sessionInfo.sessionKey, sessionInfo.affinityToken);
            selectionAsync = chatBotHandler.liveAgentSession.send(request, LiveAgentStringResponse.class);
        }
        selectionAsync.addCompletionHandler(new Async.CompletionHandler() {
                    @Override
                    public void onComplete() {
                        async.complete();
                    }
                });
        selectionAsync.addErrorHandler(new Async.ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        async.fail(error);
                    }
                });

        return async;
    }

    /**
     * Sends both the text and the value with the key; the log line records only the key and value.
     */
    public final Async sendFooterMenuSelection(int key, String text, String value) {
        final BasicAsync async = new BasicAsync<>();
        ChatBotHandler chatBotHandler = chatSession.chatBotHandler;
        BasicAsync selectionAsync;
        if (chatBotHandler.sessionInfo == null) {
            selectionAsync = BasicAsync.immediateError(new RuntimeException("Session does not exist"));
        } else {
            ChatBotHandler.logger.info("Queuing footer menu selection: {}, {}", key, value);
            SessionInfo sessionInfo = chatBotHandler.sessionInfo;
            ChatFooterMenuSelectionRequest request = new ChatFooterMenuSelectionRequest(key, text, value,
                    sessionInfo.sessionKey, sessionInfo.affinityToken);
            selectionAsync = chatBotHandler.liveAgentSession.send(request, LiveAgentStringResponse.class);
        }
        selectionAsync.addCompletionHandler(new Async.CompletionHandler() {
                    @Override
                    public void onComplete() {
                        async.complete();
                    }
                });
        selectionAsync.addErrorHandler(new Async.ErrorHandler() {
                    @Override
                    public void onError(Throwable error) {
                        async.fail(error);
                    }
                });

        return async;
    }

    /**
     * Either field may be set before build; any left null is built with defaults there. The
     * defaults are stored back into these fields, so a second build on the same Builder reuses the
     * same notification and session and registers a second controller on that session.
     */
    public static class Builder {
        public ChatServiceNotification notification;
        public LiveAgentChatSession chatSession;

        /**
         * Builds the notification first and the session second, then constructs the controller,
         * which registers listeners and starts the foreground service at once.
         */
        public final ChatServiceController build(ChatService service, ChatConfiguration configuration) {
            if (notification == null) {
                ChatServiceNotification.Builder builder = new ChatServiceNotification.Builder();
                if (builder.channel == null) {
                    // The channel id and name come from the service's string resources, so they
                    // follow the app's localised resources.
                    String channelId = service.getString(2131886361);
                    String channelName = service.getString(2131886362);
                    builder.channel = new SalesforceNotificationChannel(channelId, channelName, 1);
                }
                // The manager holds both the compat wrapper and the platform NotificationManager
                // looked up from the service.
                if (builder.notificationManager == null) {
                    SalesforceNotificationManager manager = new SalesforceNotificationManager();
                    manager.notificationManagerCompat = NotificationManagerCompat.from(service);
                    manager.notificationManager = (NotificationManager) service.getSystemService("notification");
                    builder.notificationManager = manager;
                }
                // The notification's tap action opens the app's launch activity.
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity.
                if (builder.pendingIntent == null) {
                    Intent launchIntent = service.getPackageManager()
                            .getLaunchIntentForPackage(service.getPackageName());
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    builder.pendingIntent = PendingIntent.getActivity(service, 0, launchIntent, 201326592);
                }
                // Runs after the channel step so the built notification carries the channel id set
                // just above.
                if (builder.notificationBuilder == null) {
                    SalesforceNotificationBuilder.Builder notificationBuilder = new SalesforceNotificationBuilder.Builder();
                    SalesforceNotificationChannel channel = builder.channel;
                    if (channel != null) {
                        notificationBuilder.channelId = channel.getChannelId();
                    }
                    builder.notificationBuilder = notificationBuilder.build(service);
                }
                notification = new ChatServiceNotification(builder);
            }

            if (chatSession == null) {
                // The builder starts empty, so each component below is created in order, and later
                // steps read the ones built earlier; moving a step ahead of one it reads would
                // hand it a null.
                LiveAgentChatSession.Builder builder = new LiveAgentChatSession.Builder();
                builder.service = service;
                builder.chatConfiguration = configuration;
                // null checks
                service.getClass();
                builder.chatConfiguration.getClass();
                // One interceptor instance is shared: it is the only interceptor on the chat
                // client and is also added as a listener on the session built from that client.
                AffinityTokenInterceptor interceptor = new AffinityTokenInterceptor();
                if (builder.messageRegistry == null) {
                    builder.messageRegistry = new LiveAgentMessageRegistry();
                }
                if (builder.liveAgentClient == null) {
                    LiveAgentClient.Builder clientBuilder = new LiveAgentClient.Builder();
                    // These adapters let responses for rich messages and for window, footer and
                    // button menus be read as those message types; the button menu type uses
                    // ChatButtonDeserializer.
                    clientBuilder.gsonBuilder = new GsonBuilder()
                            .registerTypeAdapter(RichMessage.class, new RichMessageDeserializer())
                            .registerTypeAdapter(ChatWindowMenuMessage.class, new ChatWindowMenuDeserializer())
                            .registerTypeAdapter(ChatFooterMenuMessage.class, new ChatFooterMenuDeserializer())
                            .registerTypeAdapter(ChatWindowButtonMenuMessage.class, new ChatButtonDeserializer());
                    // The pod comes from the chat configuration, and the client shares the message
                    // registry with the chat start handler below.
                    clientBuilder.liveAgentPod = builder.chatConfiguration.liveAgentPod;
                    clientBuilder.messageRegistry = builder.messageRegistry;
                    clientBuilder.interceptors = new Interceptor[]{interceptor};
                    builder.liveAgentClient = clientBuilder.build();
                }
                if (builder.liveAgentSession == null) {
                    LiveAgentSession.Builder sessionBuilder = new LiveAgentSession.Builder();
                    sessionBuilder.context = builder.service;
                    sessionBuilder.liveAgentClient = builder.liveAgentClient;
                    builder.liveAgentSession = sessionBuilder.build();
                    // Must follow the session build because the listener is added to the session
                    // object just created.
                    builder.liveAgentSession.addSessionListener(interceptor);
                }
                if (builder.liveAgentQueue == null) {
                    LiveAgentQueue.Builder queueBuilder = new LiveAgentQueue.Builder();
                    queueBuilder.context = builder.service;
                    queueBuilder.liveAgentSession = builder.liveAgentSession;
                    builder.liveAgentQueue = queueBuilder.build();
                }
                // One evaluator, typed by the chat state and metric enums, is handed to both the
                // start handler and the end handler.
                if (builder.lifecycleEvaluator == null) {
                    builder.lifecycleEvaluator = new LifecycleEvaluator.Builder<>()
                            .build(LiveAgentChatState.class, LiveAgentChatMetric.class);
                }
                // The five lists set here are the same lists the controller constructor adds
                // itself to, so all five must be set before the controller is built.
                if (builder.listenerNotifier == null) {
                    ChatListenerNotifier notifier = new ChatListenerNotifier();
                    notifier.chatStateListeners = com.google.android.gms.internal.gtm.ALK19ioLr7vr.NBpYJNj0pQ();
                    notifier.agentListeners = com.google.android.gms.internal.gtm.ALK19ioLr7vr.NBpYJNj0pQ();
                    notifier.queueListeners = com.google.android.gms.internal.gtm.ALK19ioLr7vr.NBpYJNj0pQ();
                    notifier.fileTransferRequestListeners = com.google.android.gms.internal.gtm.ALK19ioLr7vr.NBpYJNj0pQ();
                    notifier.chatBotListeners = com.google.android.gms.internal.gtm.ALK19ioLr7vr.NBpYJNj0pQ();
                    builder.listenerNotifier = notifier;
                }
                if (builder.chatStartHandler == null) {
                    ChatStartHandler.Builder startBuilder = new ChatStartHandler.Builder();
                    startBuilder.chatConfiguration = builder.chatConfiguration;
                    startBuilder.lifecycleEvaluator = builder.lifecycleEvaluator;
                    startBuilder.liveAgentSession = builder.liveAgentSession;
                    startBuilder.liveAgentQueue = builder.liveAgentQueue;
                    startBuilder.messageRegistry = builder.messageRegistry;
                    startBuilder.listenerNotifier = builder.listenerNotifier;
                    // null checks
                    startBuilder.chatConfiguration.getClass();
                    startBuilder.liveAgentSession.getClass();
                    startBuilder.liveAgentQueue.getClass();
                    startBuilder.messageRegistry.getClass();
                    startBuilder.lifecycleEvaluator.getClass();
                    startBuilder.listenerNotifier.getClass();
                    // Factories are filled in only after the null checks, so a missing required
                    // part fails before any factory is made.
                    if (startBuilder.requestFactory == null) {
                        startBuilder.requestFactory = new ChatRequestFactory();
                    }
                    if (startBuilder.modelFactory == null) {
                        startBuilder.modelFactory = new ChatModelFactory();
                    }
                    builder.chatStartHandler = new ChatStartHandler(startBuilder);
                }
                if (builder.activeChatHandler == null) {
                    ActiveChatHandler.Builder activeBuilder = new ActiveChatHandler.Builder();
                    activeBuilder.liveAgentSession = builder.liveAgentSession;
                    activeBuilder.liveAgentQueue = builder.liveAgentQueue;
                    activeBuilder.listenerNotifier = builder.listenerNotifier;
                    // null checks
                    activeBuilder.liveAgentSession.getClass();
                    activeBuilder.liveAgentQueue.getClass();
                    activeBuilder.listenerNotifier.getClass();
                    if (activeBuilder.requestFactory == null) {
                        activeBuilder.requestFactory = new ChatRequestFactory();
                    }
                    if (activeBuilder.modelFactory == null) {
                        activeBuilder.modelFactory = new ChatModelFactory();
                    }
                    if (activeBuilder.timerBuilder == null) {
                        activeBuilder.timerBuilder = new Timer.Builder();
                    }
                    // The scrubber uses the same model factory instance as the active chat
                    // handler.
                    if (activeBuilder.sensitiveDataScrubber == null) {
                        SensitiveDataScrubber.Builder scrubberBuilder = new SensitiveDataScrubber.Builder();
                        scrubberBuilder.modelFactory = activeBuilder.modelFactory;
                        if (scrubberBuilder.modelFactory == null) {
                            scrubberBuilder.modelFactory = new ChatModelFactory();
                        }
                        activeBuilder.sensitiveDataScrubber = new SensitiveDataScrubber(scrubberBuilder);
                    }
                    builder.activeChatHandler = new ActiveChatHandler(activeBuilder);
                }
                // The chat bot handler gets its own ChatBotRequestFactory, while the other
                // handlers use ChatRequestFactory.
                if (builder.chatBotHandler == null) {
                    ChatBotHandler.Builder botBuilder = new ChatBotHandler.Builder();
                    botBuilder.liveAgentSession = builder.liveAgentSession;
                    botBuilder.liveAgentQueue = builder.liveAgentQueue;
                    botBuilder.listenerNotifier = builder.listenerNotifier;
                    // null checks
                    botBuilder.liveAgentSession.getClass();
                    botBuilder.liveAgentQueue.getClass();
                    botBuilder.listenerNotifier.getClass();
                    if (botBuilder.requestFactory == null) {
                        botBuilder.requestFactory = new ChatBotRequestFactory();
                    }
                    builder.chatBotHandler = new ChatBotHandler(botBuilder);
                }
                // The end handler shares the lifecycle evaluator with the start handler, so both
                // read and move the same lifecycle.
                if (builder.endHandler == null) {
                    EndHandler.Builder endBuilder = new EndHandler.Builder();
                    endBuilder.liveAgentSession = builder.liveAgentSession;
                    endBuilder.liveAgentQueue = builder.liveAgentQueue;
                    endBuilder.lifecycleEvaluator = builder.lifecycleEvaluator;
                    endBuilder.listenerNotifier = builder.listenerNotifier;
                    // null checks
                    endBuilder.liveAgentSession.getClass();
                    endBuilder.liveAgentQueue.getClass();
                    endBuilder.lifecycleEvaluator.getClass();
                    endBuilder.listenerNotifier.getClass();
                    if (endBuilder.requestFactory == null) {
                        endBuilder.requestFactory = new ChatRequestFactory();
                    }
                    builder.endHandler = new EndHandler(endBuilder);
                }
                if (builder.fileTransferHandler == null) {
                    FileTransferHandler.Builder fileTransferBuilder = new FileTransferHandler.Builder();
                    String organizationId = builder.chatConfiguration.organizationId;
                    fileTransferBuilder.organizationId = organizationId;
                    fileTransferBuilder.liveAgentSession = builder.liveAgentSession;
                    fileTransferBuilder.listenerNotifier = builder.listenerNotifier;
                    // The organisation id is checked here, before the handler is built, so a
                    // rejected id stops the whole session build.
                    Arguments.checkSalesforceId(organizationId, "Invalid Organization ID");
                    // null checks
                    fileTransferBuilder.liveAgentSession.getClass();
                    fileTransferBuilder.listenerNotifier.getClass();
                    if (fileTransferBuilder.assistantFactory == null) {
                        fileTransferBuilder.assistantFactory = new InternalFileTransferAssistant.Factory();
                    }
                    if (fileTransferBuilder.jobQueue == null) {
                        // The cached pool creates threads on demand through PriorityThreadFactory
                        // and reuses idle ones; it backs the job queue used for file transfer
                        // work.
                        ExecutorService executorService = Executors.newCachedThreadPool(new PriorityThreadFactory());
                        fileTransferBuilder.jobQueue = new JobQueue(executorService);
                    }
                    builder.fileTransferHandler = new FileTransferHandler(fileTransferBuilder);
                }
                if (builder.agentAvailability == null) {
                    AgentAvailability.Builder availabilityBuilder = new AgentAvailability.Builder();
                    availabilityBuilder.chatConfiguration = builder.chatConfiguration;
                    // null check
                    availabilityBuilder.chatConfiguration.getClass();
                    // Availability uses its own client builder with a deserializer that is told
                    // the pod; it gets neither the shared interceptor nor the shared message
                    // registry, and the builder is stored unbuilt.
                    if (availabilityBuilder.clientBuilder == null) {
                        String liveAgentPod = availabilityBuilder.chatConfiguration.liveAgentPod;
                        AvailabilityResponseDeserializer deserializer = new AvailabilityResponseDeserializer();
                        deserializer.liveAgentPod = liveAgentPod;
                        GsonBuilder gsonBuilder = new GsonBuilder()
                                .registerTypeAdapter(AvailabilityResponse.class, deserializer);
                        LiveAgentClient.Builder clientBuilder = new LiveAgentClient.Builder();
                        clientBuilder.gsonBuilder = gsonBuilder;
                        clientBuilder.liveAgentPod = availabilityBuilder.chatConfiguration.liveAgentPod;
                        availabilityBuilder.clientBuilder = clientBuilder;
                    }
                    if (availabilityBuilder.requestFactory == null) {
                        availabilityBuilder.requestFactory = new ChatRequestFactory();
                    }
                    // The availability request is fixed at build time from the organisation,
                    // deployment and button ids in the configuration.
                    if (availabilityBuilder.availabilityRequest == null) {
                        ChatConfiguration chatConfiguration = availabilityBuilder.chatConfiguration;
                        String organizationId = chatConfiguration.organizationId;
                        String deploymentId = chatConfiguration.deploymentId;
                        String buttonId = chatConfiguration.buttonId;
                        availabilityBuilder.availabilityRequest = new AgentAvailabilityRequest(organizationId,
                                deploymentId, buttonId);
                    }
                    builder.agentAvailability = new AgentAvailability(availabilityBuilder);
                }
                // Needs the session and all five handlers it routes to, so it must be built last.
                if (builder.messagesHandler == null) {
                    builder.messagesHandler = new MessagesHandler(builder.liveAgentSession, builder.chatStartHandler,
                            builder.activeChatHandler, builder.endHandler, builder.fileTransferHandler,
                            builder.chatBotHandler);
                }
                // The session takes every component from the builder, including the listener
                // notifier the controller registers on next.
                chatSession = new LiveAgentChatSession(builder);
            }

            // Constructing the controller here registers it on the session and starts the service
            // in the foreground.
            return new ChatServiceController(service, notification, chatSession);
        }
    }
}
