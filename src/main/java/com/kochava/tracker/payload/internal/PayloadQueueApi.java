/*
 * Contract for a payload queue: add, read the head, remove it, count entries and register update
 * callbacks.
 */
package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;
import androidx.car.app.navigation.model.ALK19ioLr7vr;

@AnyThread
public interface PayloadQueueApi {
    void addPayload(PayloadApi payloadApi);

    Payload get();

    int length();

    void remove();

    void addUpdateCallback(ALK19ioLr7vr callback);
}
