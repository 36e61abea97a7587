/*
 * Holds the install settings from an init response as a read-only value: a resend id string and a
 * flag for whether updates are enabled. Callers read it through InitResponseInstallApi, and toJson
 * writes both fields under the keys resend_id and updates_enabled.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public final class InitResponseInstall implements InitResponseInstallApi
{
    public final boolean updatesEnabled;

    @NonNull
    public final String resendId;

    /**
     * The default instance has an empty resend id and updates enabled. It is used when no install
     * settings were parsed.
     */
    public InitResponseInstall() {
        resendId = "";
        updatesEnabled = true;
    }

    public InitResponseInstall(@NonNull final String resendId,
                        final boolean updatesEnabled)
    {
        this.resendId = resendId;
        this.updatesEnabled = updatesEnabled;
    }

    @Override
    @NonNull
    public String getResendId() {
        return resendId;
    }

    @Override
    public boolean getUpdatesEnabled() {
        return updatesEnabled;
    }

    @NonNull
    @Override
    public JsonObject toJson() {
        // A new object is built on each call, so callers can change the result without touching
        // this instance.
        final JsonObject json = JsonObject.createEmpty();

        json.putString("resend_id", resendId);
        json.putBoolean("updates_enabled", updatesEnabled);

        return json;
    }
}
