package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponseGeneralApi
{
    /**
     * App id override.
     *
     * @return {@link String}
     */
    @NonNull String getAppIdOverride();

    /**
     * Device id override.
     *
     * @return {@link String}
     */
    @NonNull String getDeviceIdOverride();

    /**
     * Whether the SDK is disabled.
     *
     * @return boolean
     */
    boolean isSdkDisabled();

    /**
     * The output also carries servertime, which has no getter on this interface.
     */
    @NonNull JsonObject toJson();
}
