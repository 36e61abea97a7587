/*
 * Callback that takes a Payload and returns a PayloadApi.
 */
package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;

@AnyThread
public interface PayloadQueueUpdateListener {
    PayloadApi update(Payload payload);
}
