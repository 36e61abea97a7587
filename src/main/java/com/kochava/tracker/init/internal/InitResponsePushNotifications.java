/*
 * Immutable push-notification settings, an enabled flag and a resend id, exposed through getters
 * and serialized to JSON under enabled and resend_id.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public final class InitResponsePushNotifications implements InitResponsePushNotificationsApi
{
    public final boolean enabled;
    @NonNull public final String resendId;

    /**
     * Defaults to disabled with an empty resend id.
     */
    public InitResponsePushNotifications()
    {
        enabled = false;
        resendId = "";
    }

    /**
     * resendId must be non-null; it is stored as given and later written by putString unchanged.
     */
    public InitResponsePushNotifications(final boolean enabled,
                                         @NonNull final String resendId)
    {
        this.enabled = enabled;
        this.resendId = resendId;
    }

    @Override
    public boolean isEnabled()
    {
        return enabled;
    }

    @NonNull
    @Override
    public String getResendId()
    {
        return resendId;
    }

    @NonNull
    @Override
    public JsonObject toJson()
    {
        final JsonObject baseObject = JsonObject.newInstance();

        baseObject.putBoolean("enabled", enabled);
        // putString takes the key first, like putBoolean.
        baseObject.putString("resend_id", resendId);

        return baseObject;
    }
}
