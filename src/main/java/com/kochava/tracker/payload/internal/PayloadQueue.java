/*
 * Keeps payloads as JSON strings in a StorageQueue and reads them back as Payload objects from the
 * head. A caller consumes an entry by calling get to parse the head without removing it, then
 * calling remove once it is handled. All methods except onStorageQueueChanged lock this object.
 * The ones that check size or notify also lock the storage queue, so a capacity check and the
 * insert after it cannot interleave with other code that locks that queue. Storage changes reach
 * PayloadQueueChangedListeners only after the first addChangedListener call registers this queue
 * with the storage queue.
 */
package com.kochava.tracker.payload.internal;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.car.app.navigation.model.ALK19ioLr7vr;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.storage.queue.internal.StorageQueue;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.storage.queue.internal.StorageQueueChangedListener;
import com.kochava.core.task.manager.internal.TaskManagerApi;
import com.kochava.core.util.internal.ObjectUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@AnyThread
public final class PayloadQueue implements PayloadQueueApi, StorageQueueChangedListener {
    public final StorageQueue storageQueue;
    public final List<PayloadQueueChangedListener> listeners = Collections.synchronizedList(new ArrayList());
    /**
     * Set once this queue is on the storage queue's listener list, so it registers at most once.
     */
    public boolean queueChangedRegistered = false;

    public PayloadQueue(Context context, TaskManagerApi taskManager, String name) {
        this.storageQueue = new StorageQueue(context, taskManager, name, 100);
    }

    public synchronized void addChangedListener(PayloadQueueChangedListener listener) {
        // Removing before adding keeps each listener in the list only once and moves a re-added
        // listener to the end of the notification order.
        this.listeners.remove(listener);
        this.listeners.add(listener);
        if (!this.queueChangedRegistered) {
            List storageListeners = this.storageQueue.changedListeners;
            storageListeners.remove(this);
            storageListeners.add(this);
            this.queueChangedRegistered = true;
        }
    }

    /**
     * Passes the storage action to each listener in list order, and returns early when there are
     * none.
     */
    @Override
    public void onStorageQueueChanged(StorageQueueChangedAction action) {
        ArrayList<PayloadQueueChangedListener> currentListeners = ObjectUtil.castArrayList(this.listeners);
        if (currentListeners.isEmpty()) {
            return;
        }
        Iterator<PayloadQueueChangedListener> it = currentListeners.iterator();
        while (it.hasNext()) {
            PayloadQueueChangedListener item = it.next();
            item.onChanged(action);
        }
    }

    /**
     * Stores the JSON text through the storage queue's put and skips the capacity check that
     * addPayloadIfRoom makes.
     */
    @Override
    public synchronized void addPayload(PayloadApi payload) {
        String payloadJsonString = payload.toJson().toString();
        this.storageQueue.put(payloadJsonString);
    }

    public synchronized boolean addPayloadIfRoom(PayloadApi payload) {
        String payloadJsonString = payload.toJson().toString();
        synchronized (this.storageQueue) {
            // A maxLength of zero or below means no limit. For example, with maxLength 100 and
            // size 100 the payload is rejected and false is returned.
            boolean isFull = this.storageQueue.maxLength > 0 && this.storageQueue.size() >= this.storageQueue.maxLength;
            if (isFull) {
                return false;
            }
            this.storageQueue.add(payloadJsonString);
            this.storageQueue.notifyChanged(StorageQueueChangedAction.Add);
            return true;
        }
    }

    public synchronized boolean isFull() {
        boolean isFull;
        synchronized (this.storageQueue) {
            isFull = this.storageQueue.maxLength > 0 && this.storageQueue.size() >= this.storageQueue.maxLength;
        }
        return isFull;
    }

    /**
     * Returns null when the queue is empty, and keeps returning the same head entry until remove
     * is called.
     */
    @Override
    public synchronized Payload get() {
        String payloadJsonString = this.storageQueue.peek();
        if (payloadJsonString == null) {
            return null;
        }
        JsonObject payloadJsonObject = JsonObject.parse(payloadJsonString, true);
        Payload payload = Payload.fromJson(payloadJsonObject);
        return payload;
    }

    @Override
    public synchronized void remove() {
        synchronized (this.storageQueue) {
            this.storageQueue.removeFirst();
            this.storageQueue.notifyChanged(StorageQueueChangedAction.Remove);
        }
    }

    public synchronized void removeAll() {
        synchronized (this.storageQueue) {
            // Remove entries one at a time until the queue is empty or a removal fails
            while (this.storageQueue.size() > 0 && this.storageQueue.removeFirst()) {
            }
            // Sends a single RemoveAll after the loop, not one notification per removed entry.
            this.storageQueue.notifyChanged(StorageQueueChangedAction.RemoveAll);
        }
    }

    @Override
    public synchronized int length() {
        int length;
        length = this.storageQueue.size();
        return length;
    }

    @Override
    public synchronized void addUpdateCallback(ALK19ioLr7vr callback) {
        this.storageQueue.addUpdateCallback(new ALK19ioLr7vr(callback, 20));
    }

    /**
     * Passes 0 as the default, so 0 comes back when no removal time is stored.
     */
    public synchronized long getLastRemoveTimeMillis() {
        long lastRemoveTimeMillis;
        synchronized (this.storageQueue) {
            lastRemoveTimeMillis = this.storageQueue.prefs.getLong("last_remove_time_millis", 0L);
        }
        return lastRemoveTimeMillis;
    }
}
