/*
 * Read-only view of a tracker instance's start time, context, app GUID, task manager and enabled
 * flag. Several getters are nullable here, although InstanceState declares its values non-null.
 */
package com.kochava.tracker.internal;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

import com.kochava.core.task.manager.internal.TaskManagerApi;

@AnyThread
public interface InstanceStateApi
{
    @Nullable Context getContext();

    @Nullable String getAppGuid();

    boolean hasAppGuidOverride();

    long getStartTime();

    boolean isEnabled();

    @Nullable TaskManagerApi getTaskManager();
}
