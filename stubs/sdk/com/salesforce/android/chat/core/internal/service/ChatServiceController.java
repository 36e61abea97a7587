/*
 * Stand-in for the chat SDK's ChatServiceController. The copy's controller can't be built: it runs
 * the live-agent session (LiveAgentChatSession, its handlers, the chatbot and file-transfer
 * classes), which the copy lacks, and that server can't be had. This one runs the session as far
 * as it can go here: it checks agent availability through the copy's AgentAvailability, whose
 * live-agent client connects to nothing, and ends the session as no agent available. The end
 * releases the app's binding, which frees the one chat that may run at a time.
 */
package com.salesforce.android.chat.core.internal.service;

import android.app.Service;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.internal.availability.AgentAvailability;
import com.salesforce.android.chat.core.internal.client.ChatClientListenerNotifier;
import com.salesforce.android.chat.core.internal.liveagent.request.AgentAvailabilityRequest;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;
import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.utilities.control.Async;

public class ChatServiceController {
    public ChatClientListenerNotifier clientListenerNotifier;
    /** The app's binding to the service, released when the session ends. */
    public ChatServiceConnection serviceConnection;
    public final Lifecycle lifecycle = new Lifecycle();

    private final Service service;
    private final ChatConfiguration configuration;
    private ChatSessionState sessionState = ChatSessionState.Ready;

    public ChatServiceController(Service service, ChatConfiguration configuration) {
        this.service = service;
        this.configuration = configuration;
    }

    public ChatSessionState getSessionState() {
        return sessionState;
    }

    public class Lifecycle {
        public final StateMachine stateMachine = new StateMachine();
    }

    public class StateMachine {
        /** Starts the session: the availability check comes first. */
        public void start() {
            setState(ChatSessionState.Verification);
            AgentAvailability.Builder builder = new AgentAvailability.Builder();
            builder.liveAgentClientBuilder = new LiveAgentClient.Builder();
            builder.configuration = configuration;
            builder.availabilityRequest = new AgentAvailabilityRequest(configuration);
            new AgentAvailability(builder).checkAvailability().addErrorHandler(new Async.ErrorHandler() {
                @Override
                public void onError(Throwable error) {
                    endSession(ChatEndReason.NoAgentsAvailable);
                }
            });
        }
    }

    /** Ends the session once: the state goes to Ending and Disconnected, then the reason is told. */
    public void endSession(ChatEndReason reason) {
        if (sessionState == ChatSessionState.Ending || sessionState == ChatSessionState.Disconnected) {
            return;
        }
        setState(ChatSessionState.Ending);
        setState(ChatSessionState.Disconnected);
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onSessionEnded(reason);
        }
        if (serviceConnection != null) {
            service.getApplicationContext().unbindService(serviceConnection);
            ChatServiceConnection.loggingEnabled = false;
        }
        service.stopSelf();
    }

    private void setState(ChatSessionState state) {
        sessionState = state;
        if (clientListenerNotifier != null) {
            clientListenerNotifier.onSessionStateChanged(state);
        }
    }
}
