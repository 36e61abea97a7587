/*
 * Implements LoggingEventFactory by constructing each event directly from its arguments, with no
 * state shared between calls, so every call returns a new object. Most methods forward their
 * parameters unchanged. createSessionEndedEvent and createLifecycleEvent supply fixed or null
 * constructor arguments, and createBatteryEvent reorders its two arguments. The results mix
 * liveagentlogging library events with this package's own event classes.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.salesforce.android.service.common.liveagentlogging.event.BackgroundedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BatteryEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ConnectivityEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ErrorEvent;
import com.salesforce.android.service.common.liveagentlogging.event.LifecycleEvent;
import com.salesforce.android.service.common.liveagentlogging.event.OrientationEvent;
import com.salesforce.android.service.common.utilities.spatial.Orientation;

public class InternalLoggingEventFactory implements LoggingEventFactory {

    /**
     * The interface takes the percentage first, while BatteryEvent takes the session id first, so
     * the order is swapped here.
     */
    @Override
    public final BatteryEvent createBatteryEvent(int batteryPercentage, String sessionId) {
        return new BatteryEvent(sessionId, batteryPercentage);
    }

    /**
     * Fills the second and third LifecycleEvent arguments with the fixed strings "Ended" and
     * "Session Cleanup" and passes the caller's category as the fourth.
     */
    @Override
    public final LifecycleEvent createSessionEndedEvent(String sessionId, String category) {
        return new LifecycleEvent(sessionId, "Ended", "Session Cleanup", category);
    }

    /**
     * The image-or-document classification happens in the ChatFileTransferEvent constructor, so
     * the raw type is passed through unchanged.
     */
    @Override
    public final ChatFileTransferEvent createChatFileTransferEvent(String sessionId, String state, String type) {
        return new ChatFileTransferEvent(sessionId, state, type);
    }

    @Override
    public final OrientationEvent createOrientationEvent(String sessionId, Orientation orientation) {
        return new OrientationEvent(sessionId, orientation);
    }

    @Override
    public final AgentJoinedEvent createAgentJoinedEvent(String sessionId, String eventType, String lifeCycleState) {
        return new AgentJoinedEvent(sessionId, eventType, lifeCycleState);
    }

    @Override
    public final ChatMessageEvent createChatMessageEvent(String sessionId, String sender) {
        return new ChatMessageEvent(sessionId, sender);
    }

    @Override
    public final ErrorEvent createErrorEvent(String sessionId, String errorCategory, String message) {
        return new ErrorEvent(sessionId, errorCategory, message);
    }

    @Override
    public final ConnectivityEvent createConnectivityEvent(String sessionId, String lifeCycleState, String connectionType) {
        return new ConnectivityEvent(sessionId, lifeCycleState, connectionType);
    }

    @Override
    public final BackgroundedEvent createBackgroundedEvent(String sessionId, boolean backgrounded) {
        return new BackgroundedEvent(sessionId, backgrounded);
    }

    @Override
    public final AgentGroupConferenceEvent createAgentGroupConferenceEvent(String sessionId, String eventType, String lifeCycleState) {
        return new AgentGroupConferenceEvent(sessionId, eventType, lifeCycleState);
    }

    /**
     * Passes null as the fourth argument, the slot that createSessionEndedEvent fills with a
     * category.
     */
    @Override
    public final LifecycleEvent createLifecycleEvent(String sessionId, String eventType, String reason) {
        return new LifecycleEvent(sessionId, eventType, reason, null);
    }

    /**
     * The eventType becomes the lifecycleState field of QueuePositionEvent, whose own serialized
     * eventType is fixed at "QueuePosition".
     */
    @Override
    public final QueuePositionEvent createQueuePositionEvent(String sessionId, String eventType, @QueuePositionEvent.Position Integer position, @QueuePositionEvent.EstimatedWaitTime Integer estimatedWaitTimeInSeconds) {
        return new QueuePositionEvent(sessionId, eventType, position, estimatedWaitTimeInSeconds);
    }

}
