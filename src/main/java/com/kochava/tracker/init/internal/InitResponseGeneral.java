/*
 * Holds the general section of an init response: an SDK-disabled flag, app id and device id
 * override strings, and a server time value. All four are final and set by one of two
 * constructors. Getters expose three of them, while toJson writes all four, so serverTime leaves
 * the class only as JSON.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public final class InitResponseGeneral
        implements InitResponseGeneralApi
{
    public final boolean sdkDisabled;
    public final String appIdOverride;
    public final String deviceIdOverride;
    /**
     * Kept as a double and written as is; unlike the duration fields of the other sections, it is
     * not converted to milliseconds.
     */
    public final double serverTime;

    public InitResponseGeneral() {
        this.sdkDisabled = false;
        // The defaults leave the SDK enabled, server time at zero and both overrides as empty
        // strings.
        this.serverTime = 0;
        this.appIdOverride = "";
        this.deviceIdOverride = "";
    }

    /**
     * @param sdkDisabled      boolean
     * @param appIdOverride    String
     * @param deviceIdOverride String
     * @param serverTime       double
     */
    public InitResponseGeneral(
            final boolean sdkDisabled,
            final double serverTime,
            final @NonNull String appIdOverride,
            final @NonNull String deviceIdOverride) {
        // Arguments arrive as flag, server time, then the two overrides, an order that differs
        // from the parameter list in the doc comment above.
        this.sdkDisabled = sdkDisabled;
        this.serverTime = serverTime;
        this.appIdOverride = appIdOverride;
        this.deviceIdOverride = deviceIdOverride;
    }

    @Override
    public @NonNull String getAppIdOverride() {
        return appIdOverride;
    }

    @Override
    public boolean isSdkDisabled() {
        return sdkDisabled;
    }

    @Override
    public @NonNull String getDeviceIdOverride() {
        return deviceIdOverride;
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();
        jsonObject.putBoolean("sdk_disabled", sdkDisabled);
        // This key is "servertime" with no underscore, unlike the snake_case keys around it.
        jsonObject.putDouble(serverTime, "servertime");
        jsonObject.putString("app_id_override", appIdOverride);
        jsonObject.putString("device_id_override", deviceIdOverride);
        return jsonObject;
    }
}
