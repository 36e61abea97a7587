/*
 * Holds one tracker instance's settings as final fields, all set once in the constructor, and
 * exposes part of them through InstanceStateApi. The app GUID override and secondary GUID are
 * always null here. The SDK version string is fixed, not passed in, so every other value comes
 * from the caller.
 */
package com.kochava.tracker.internal;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.module.internal.ModuleDetailsApi;
import com.kochava.core.task.manager.internal.TaskManagerApi;

@AnyThread
public final class InstanceState
        implements InstanceStateApi
{
    public final long startTime;

    @NonNull public final Context context;
    @NonNull public final String appGuid;
    @Nullable public final String appGuidOverride;
    @Nullable public final String secondaryGuid;
    @NonNull public final TaskManagerApi taskManager;
    @NonNull public final String sdkVersion;
    @NonNull public final String platformName;
    public final boolean enabled;
    @NonNull public final String installId;
    @NonNull public final ModuleDetailsApi moduleDetails;

    public InstanceState(final long startTime,
                  @NonNull final Context context,
                  @NonNull final String appGuid,
                  @NonNull final TaskManagerApi taskManager,
                  @NonNull final String platformName,
                  final boolean enabled,
                  @NonNull final String installId,
                  @NonNull final ModuleDetailsApi moduleDetails)
    {
        this.startTime = startTime;
        this.context = context;
        this.appGuid = appGuid;
        // Always null, so hasAppGuidOverride() is false for every instance this constructor
        // builds.
        this.appGuidOverride = null;
        this.secondaryGuid = null;
        this.taskManager = taskManager;
        // Fixed label that callers cannot change.
        this.sdkVersion = "AndroidTracker 5.3.0";
        this.platformName = platformName;
        this.enabled = enabled;
        this.installId = installId;
        this.moduleDetails = moduleDetails;
    }

    @Override
    public long getStartTime() { return startTime; }

    @Override
    @NonNull
    public Context getContext() { return context; }

    @Override
    @NonNull
    public String getAppGuid()
    {
        // The override wins only when one is set and the instance is enabled. Because
        // appGuidOverride is always null, this returns appGuid. For example, with enabled true,
        // hasAppGuidOverride() is false and the result is appGuid.
        return hasAppGuidOverride() && enabled ? appGuidOverride : appGuid;
    }

    @Override
    public boolean hasAppGuidOverride() { return appGuidOverride != null; }

    @Override
    public boolean isEnabled() { return enabled; }

    @Override
    @NonNull
    public TaskManagerApi getTaskManager() { return taskManager; }
}
