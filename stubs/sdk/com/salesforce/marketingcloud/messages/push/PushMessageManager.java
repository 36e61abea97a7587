/*
 * Stand-in for the Marketing Cloud SDK's PushMessageManager: whether the app lets the SDK show
 * push messages.
 */
package com.salesforce.marketingcloud.messages.push;

public final class PushMessageManager {
    private boolean pushEnabled = true;

    public void enablePush() {
        pushEnabled = true;
    }

    public void disablePush() {
        pushEnabled = false;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
