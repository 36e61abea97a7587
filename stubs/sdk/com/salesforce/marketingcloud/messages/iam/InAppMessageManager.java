/*
 * Stand-in for the Marketing Cloud SDK's InAppMessageManager: keeps the app's listeners. The
 * Marketing Cloud servers can't be had, so no in-app message arrives for them.
 */
package com.salesforce.marketingcloud.messages.iam;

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

    public synchronized void setInAppMessageListener(EventListener listener) {
        eventListener = listener;
    }

    public synchronized void setShouldShowMessageListener(ShouldShowMessageListener listener) {
        shouldShowMessageListener = listener;
    }

    /** No in-app message arrives here, so no id names one and nothing is shown. */
    public void showMessage(String messageId) {
    }
}
