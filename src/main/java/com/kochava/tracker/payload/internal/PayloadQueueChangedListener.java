/*
 * Callback that receives the storage action each time the payload queue changes.
 */
package com.kochava.tracker.payload.internal;

import androidx.annotation.AnyThread;

import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;

@AnyThread
public interface PayloadQueueChangedListener {
    void onChanged(StorageQueueChangedAction storageQueueChangedAction);
}
