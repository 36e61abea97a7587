/*
 * Stand-in for the Marketing Cloud SDK's InAppMessageManager: keeps the app's listeners and the
 * in-app messages the Marketing Cloud servers send (there are none here: a run plays them). A
 * message shows when it arrives unless a listener holds it back; one held back shows when the app
 * asks for it by its id. Showing one here records it as shown and tells the event listener.
 */
package com.salesforce.marketingcloud.messages.iam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InAppMessageManager {
    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    public interface ShouldShowMessageListener {
        boolean shouldShowMessage(InAppMessage message);
    }

    private EventListener eventListener;
    private ShouldShowMessageListener shouldShowMessageListener;
    private final Map<String, InAppMessage> messages = new HashMap<>();
    private final List<String> shownMessageIds = new ArrayList<>();

    public synchronized void setInAppMessageListener(EventListener listener) {
        eventListener = listener;
    }

    public synchronized void setShouldShowMessageListener(ShouldShowMessageListener listener) {
        shouldShowMessageListener = listener;
    }

    /** A message from the servers: each listener is asked, and it shows unless one says no. */
    public void messageArrived(InAppMessage message) {
        EventListener events;
        ShouldShowMessageListener shouldShow;
        synchronized (this) {
            messages.put(message.id(), message);
            events = eventListener;
            shouldShow = shouldShowMessageListener;
        }
        boolean show = events == null || events.shouldShowMessage(message);
        if (shouldShow != null && !shouldShow.shouldShowMessage(message)) show = false;
        if (show) show(message);
    }

    /** Shows the message that arrived under this id; an id that names none shows nothing. */
    public void showMessage(String messageId) {
        InAppMessage message;
        synchronized (this) {
            message = messages.get(messageId);
        }
        if (message != null) show(message);
    }

    public synchronized List<String> getShownMessageIds() {
        return new ArrayList<>(shownMessageIds);
    }

    private void show(InAppMessage message) {
        EventListener events;
        synchronized (this) {
            shownMessageIds.add(message.id());
            events = eventListener;
        }
        if (events != null) events.didShowMessage(message);
    }
}
