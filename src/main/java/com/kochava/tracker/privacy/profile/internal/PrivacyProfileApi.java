package com.kochava.tracker.privacy.profile.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.tracker.payload.internal.PayloadType;

import java.util.ArrayList;

@AnyThread
public interface PrivacyProfileApi
{
    /**
     * The name of the Privacy Profile.
     */
    @NonNull
    String getName();

    /**
     * The known payload types of the Profile. Unknown payload keys are skipped.
     */
    @NonNull
    ArrayList<PayloadType> getPayloads();

    /**
     * The keys of the Profile.
     */
    @NonNull
    ArrayList<String> getKeys();

    /**
     * Whether or not privacy sleep is active for the Profile.
     */
    boolean isSleep();

    /**
     * In PrivacyProfile this holds name, sleep and the raw payload keys, unknown ones included,
     * unlike getPayloads.
     */
    @NonNull
    JsonObject toJson();
}
