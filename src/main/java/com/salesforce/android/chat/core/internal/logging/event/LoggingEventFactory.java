/*
 * Declares one factory method per logging event kind, so callers build events without naming
 * concrete classes. InternalLoggingEventFactory implements each method by constructing a new
 * event. Each method takes a session id for the event.
 */
package com.salesforce.android.chat.core.internal.logging.event;

import com.salesforce.android.service.common.liveagentlogging.event.BackgroundedEvent;
import com.salesforce.android.service.common.liveagentlogging.event.BatteryEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ConnectivityEvent;
import com.salesforce.android.service.common.liveagentlogging.event.ErrorEvent;
import com.salesforce.android.service.common.liveagentlogging.event.LifecycleEvent;
import com.salesforce.android.service.common.liveagentlogging.event.OrientationEvent;
import com.salesforce.android.service.common.utilities.spatial.Orientation;

public interface LoggingEventFactory {

    /**
     * This is the only method whose session id is the second parameter rather than the first.
     */
    BatteryEvent createBatteryEvent(int batteryPercentage, String sessionId);

    LifecycleEvent createSessionEndedEvent(String sessionId, String category);

    ChatFileTransferEvent createChatFileTransferEvent(String sessionId, String state, String type);

    OrientationEvent createOrientationEvent(String sessionId, Orientation orientation);

    AgentJoinedEvent createAgentJoinedEvent(String sessionId, String eventType, String lifeCycleState);

    ChatMessageEvent createChatMessageEvent(String sessionId, String sender);

    ErrorEvent createErrorEvent(String sessionId, String errorCategory, String message);

    ConnectivityEvent createConnectivityEvent(String sessionId, String lifeCycleState, String connectionType);

    BackgroundedEvent createBackgroundedEvent(String sessionId, boolean backgrounded);

    AgentGroupConferenceEvent createAgentGroupConferenceEvent(String sessionId, String eventType, String lifeCycleState);

    /**
     * The implementation names these two arguments eventType and reason and sends no category with
     * them.
     */
    LifecycleEvent createLifecycleEvent(String sessionId, String lifecycleValue, String subType);

    /**
     * Position and wait are boxed, so either may be null, and EventData's Gson then leaves that
     * key out of jsonData.
     */
    QueuePositionEvent createQueuePositionEvent(String sessionId, String eventType, @QueuePositionEvent.Position Integer position, @QueuePositionEvent.EstimatedWaitTime Integer estimatedWaitTimeInSeconds);

}
