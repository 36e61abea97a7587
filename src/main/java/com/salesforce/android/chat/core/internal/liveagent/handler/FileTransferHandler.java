/*
 * Cancels any pending file transfer when the live-agent session leaves the Deleting state. At
 * construction the handler registers itself as a session listener, then stores whatever session
 * info the session pushes to it. On teardown it clears that info and cancels the assistant's
 * pending transfer. It then tells chat listeners the status is Canceled and publishes an analytics
 * event. Session errors are ignored.
 */
package com.salesforce.android.chat.core.internal.liveagent.handler;

import com.salesforce.android.chat.core.internal.filetransfer.InternalFileTransferAssistant;
import com.salesforce.android.chat.core.internal.liveagent.ChatListenerNotifier;
import com.salesforce.android.chat.core.model.FileTransferStatus;
import com.salesforce.android.service.common.analytics.internal.InternalServiceAnalytics;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;
import com.salesforce.android.service.common.liveagentclient.SessionListener;
import com.salesforce.android.service.common.liveagentclient.lifecycle.LiveAgentState;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

public class FileTransferHandler implements SessionListener {
    public static final ServiceLogger logger = ServiceLogging.getLogger(FileTransferHandler.class, null);

    public final String sessionKey;
    public final ChatListenerNotifier notifier;
    public final InternalFileTransferAssistant.Factory assistantFactory;

    public SessionInfo sessionInfo;
    /**
     * Null means no transfer is in progress, and onStateChanged checks for that before cancelling.
     */
    public InternalFileTransferAssistant transferAssistant;

    public final JobQueue jobQueue;

    public FileTransferHandler(Builder builder) {
        this.sessionKey = builder.sessionKey;
        // Registering hands this handler the session's setSessionInfo and onStateChanged
        // callbacks; builder.session must be non-null or construction throws.
        builder.session.addSessionListener(this);
        this.notifier = builder.notifier;
        this.assistantFactory = builder.assistantFactory;
        this.jobQueue = builder.jobQueue;
    }


    @Override
    public final void setSessionInfo(SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    @Override
    public final void onStateChanged(LiveAgentState oldState, LiveAgentState newState) {
        // Only a transition out of Deleting starts teardown; every other transition is ignored.
        if (oldState == LiveAgentState.Deleting) {
            sessionInfo = null;

            if (transferAssistant != null) {
                // The transfer is cancelled before its reference is dropped, and the notice and
                // analytics event are sent only when an assistant existed, so a session without a
                // transfer ends silently.
                transferAssistant.pendingTransfer.cancel();
                transferAssistant = null;

                FileTransferStatus status = FileTransferStatus.Canceled;
                notifier.notifyFileTransferStatusChanged(status);
                InternalServiceAnalytics.publishEvent("CHAT_RESPONSE_AGENT_CANCEL_FILE_TRANSFER",
                        new Object[]{"CHAT_FILE_TRANSFER_STATUS", status});
            }
        }
    }

    @Override
    public final void onError(Throwable issue) {
        // Ignore
    }

    /**
     * The builder only holds constructor inputs; session is used to register the listener and is
     * not kept.
     */
    public static class Builder {
        public LiveAgentSession session;
        public String sessionKey;
        public ChatListenerNotifier notifier;
        public InternalFileTransferAssistant.Factory assistantFactory;
        public JobQueue jobQueue;
    }
}
