/*
 * Read-only contract for the privacy section of an init response, implemented by
 * InitResponsePrivacy. Its list getters return ArrayLists, and toJson gives the serialized form.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;

import java.util.ArrayList;

@AnyThread
public interface InitResponsePrivacyApi
{
    @NonNull
    ArrayList<PrivacyProfileApi> getProfiles();

    @NonNull
    ArrayList<String> getAllowCustomIds();

    @NonNull
    ArrayList<String> getDenyDatapoints();

    @NonNull
    ArrayList<String> getDenyEventNames();

    @NonNull
    ArrayList<String> getAllowEventNames();

    /**
     * Kept apart from getAllowEventNames, because the list alone does not say whether it applies.
     */
    boolean isAllowEventNamesEnabled();

    @NonNull
    ArrayList<String> getDenyIdentityLinks();

    @NonNull
    InitResponsePrivacyIntelligentConsentApi getIntelligentConsent();

    @NonNull
    JsonObject toJson();
}
