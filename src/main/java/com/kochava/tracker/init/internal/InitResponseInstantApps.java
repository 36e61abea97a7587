/*
 * Holds two instant-app settings from an init response: a deeplink wait in decimal seconds and a
 * flag for killing deeplink clicks. The wait is kept in seconds and only turned into milliseconds
 * when the getter is called. toJson writes the raw seconds value, so the JSON holds the same
 * number the object was built with.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.TimeUtil;

@AnyThread
public final class InitResponseInstantApps implements InitResponseInstantAppsApi
{
    public final double installDeeplinkWait;
    public final boolean installDeeplinkClicksKill;

    /**
     * The default wait is 10.0 seconds, which the getter reports in milliseconds, and clicks-kill
     * is on.
     */
    public InitResponseInstantApps() {
        installDeeplinkWait = 10.0;
        installDeeplinkClicksKill = true;
    }

    public InitResponseInstantApps(final double installDeeplinkWait,
                            final boolean installDeeplinkClicksKill)
    {
        this.installDeeplinkWait = installDeeplinkWait;
        this.installDeeplinkClicksKill = installDeeplinkClicksKill;
    }

    @Override
    public long getInstallDeeplinkWaitMillis() {
        // The conversion runs on every call. Nothing is cached, because the field is final.
        return TimeUtil.secondsDecimalToMillis(installDeeplinkWait);
    }

    @Override
    public boolean getInstallDeeplinkClicksKill() {
        return installDeeplinkClicksKill;
    }

    @NonNull
    @Override
    public JsonObject toJson() {
        final JsonObject json = JsonObject.createEmpty();

        // Here putDouble takes the value first and the key second, which is the reverse of
        // putString and putBoolean.
        json.putDouble(installDeeplinkWait, "install_deeplink_wait");
        json.putBoolean("install_deeplink_clicks_kill", installDeeplinkClicksKill);

        return json;
    }
}
