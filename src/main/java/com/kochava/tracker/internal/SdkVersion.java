/*
 * Implements the empty SdkVersionApi and supplies module details on request.
 */
package com.kochava.tracker.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.module.internal.ModuleDetails;

@AnyThread
public final class SdkVersion
        implements SdkVersionApi
{

    /**
     * Synchronized, yet it builds a new ModuleDetails on each call, so no two callers share an
     * instance.
     */
    @NonNull public final synchronized ModuleDetails getModuleDetails() {
        return new ModuleDetails();
    }

}
