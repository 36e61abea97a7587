/*
 * Read-only view of push-notification settings: the enabled flag, the resend id and the JSON form.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;

@AnyThread
public interface InitResponsePushNotificationsApi
{
    boolean isEnabled();

    @NonNull
    String getResendId();

    @NonNull
    JsonObject toJson();
}
