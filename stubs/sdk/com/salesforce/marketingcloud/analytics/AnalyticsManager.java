/*
 * Stand-in for the Marketing Cloud SDK's AnalyticsManager: keeps the ids of the inbox messages
 * that the app reports as opened.
 */
package com.salesforce.marketingcloud.analytics;

import com.salesforce.marketingcloud.messages.inbox.InboxMessage;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsManager {
    private final List<String> openedInboxMessageIds = new ArrayList<>();

    public synchronized void trackInboxOpenEvent(InboxMessage message) {
        openedInboxMessageIds.add(message.id());
    }

    public synchronized List<String> getOpenedInboxMessageIds() {
        return new ArrayList<>(openedInboxMessageIds);
    }
}
