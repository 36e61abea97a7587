/*
 * Reports the visitor's queue position, and on updates the wait time as well.
 */
package com.salesforce.android.chat.core;

public interface QueueListener {
    void onQueuePosition(int queuePosition);

    void onQueueUpdated(int queuePosition, int waitTime);
}
