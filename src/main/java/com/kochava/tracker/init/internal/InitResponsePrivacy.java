/*
 * Holds the privacy section of an init response as immutable fields: privacy profiles, a custom-id
 * allow list, denied datapoints, denied and allowed event names with a flag, denied identity
 * links, and a nested intelligent-consent object. Each list getter hands out a fresh ArrayList
 * copy, so callers can edit the result without touching the stored arrays. toJson writes every
 * field back under snake_case keys and delegates to each profile and to the consent object for
 * their own JSON.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonArray;
import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.ObjectUtil;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileApi;

import java.util.ArrayList;
import java.util.Arrays;

@AnyThread
public final class InitResponsePrivacy
implements InitResponsePrivacyApi
{
    /**
     * Entries may be null: toJson skips them, but getProfiles returns them as they are.
     */
    @NonNull public final PrivacyProfileApi[] profiles;
    @NonNull public final String[] allowCustomIds;
    @NonNull public final String[] denyDatapoints;
    @NonNull public final String[] denyEventNames;
    @NonNull public final String[] allowEventNames;
    /**
     * Only a flag. Nothing in this class checks allowEventNames against it, so code reading the
     * lists must check it separately.
     */
    public final boolean allowEventNamesEnabled;
    @NonNull public final String[] denyIdentityLinks;
    @NonNull public final InitResponsePrivacyIntelligentConsentApi intelligentConsent;

    /**
     * Every list is empty, allowEventNamesEnabled is false, and the consent object has both GDPR
     * flags false.
     */
    public InitResponsePrivacy()
    {
        profiles = new PrivacyProfileApi[0];
        allowCustomIds = new String[0];
        denyDatapoints = new String[0];
        denyEventNames = new String[0];
        allowEventNames = new String[0];
        allowEventNamesEnabled = false;
        denyIdentityLinks = new String[0];
        intelligentConsent = new InitResponsePrivacyIntelligentConsent();
    }

    /**
     * Stores the given arrays by reference without copying them, so later changes to a caller's
     * array show through the public fields and the getters. It takes the concrete consent class,
     * although the field is typed by its interface.
     */
    public InitResponsePrivacy(@NonNull final PrivacyProfileApi[] profiles,
                               @NonNull final String[] allowCustomIds,
                               @NonNull final String[] denyDatapoints,
                               @NonNull final String[] denyEventNames,
                               @NonNull final String[] allowEventNames,
                               final boolean allowEventNamesEnabled,
                               @NonNull final String[] denyIdentityLinks,
                               @NonNull final InitResponsePrivacyIntelligentConsent intelligentConsent)
    {
        this.profiles = profiles;
        this.allowCustomIds = allowCustomIds;
        this.denyDatapoints = denyDatapoints;
        this.denyEventNames = denyEventNames;
        this.allowEventNames = allowEventNames;
        this.allowEventNamesEnabled = allowEventNamesEnabled;
        this.denyIdentityLinks = denyIdentityLinks;
        this.intelligentConsent = intelligentConsent;
    }

    @NonNull
    @Override
    public ArrayList<PrivacyProfileApi> getProfiles()
    {
        // Arrays.asList wraps the array and the ArrayList constructor copies it, so adding to or
        // removing from the result leaves profiles unchanged. The profile objects themselves are
        // still shared.
        return new ArrayList<>(Arrays.asList(profiles));
    }

    @NonNull
    @Override
    public ArrayList<String> getAllowCustomIds()
    {
        return new ArrayList<>(Arrays.asList(allowCustomIds));
    }

    @NonNull
    @Override
    public ArrayList<String> getDenyDatapoints()
    {
        return new ArrayList<>(Arrays.asList(denyDatapoints));
    }

    @NonNull
    @Override
    public ArrayList<String> getDenyEventNames()
    {
        return new ArrayList<>(Arrays.asList(denyEventNames));
    }

    @NonNull
    @Override
    public ArrayList<String> getAllowEventNames()
    {
        return new ArrayList<>(Arrays.asList(allowEventNames));
    }

    @Override
    public boolean isAllowEventNamesEnabled()
    {
        return allowEventNamesEnabled;
    }

    @NonNull
    @Override
    public ArrayList<String> getDenyIdentityLinks()
    {
        return new ArrayList<>(Arrays.asList(denyIdentityLinks));
    }

    @NonNull
    @Override
    public InitResponsePrivacyIntelligentConsentApi getIntelligentConsent()
    {
        return intelligentConsent;
    }

    @NonNull
    @Override
    public JsonObject toJson()
    {
        final JsonObject baseObject = JsonObject.newInstance();

        final JsonArray profilesArray = JsonArray.newInstance();
        for (final PrivacyProfileApi profile : profiles) {
            if (profile != null) {
                profilesArray.putObject(profile.toJson());
            }
        }
        // Always written, as an empty array when there are no non-null profiles.
        baseObject.putArray("profiles", profilesArray);
        baseObject.putArray("allow_custom_ids", ObjectUtil.toJsonArray(allowCustomIds));
        baseObject.putArray("deny_datapoints", ObjectUtil.toJsonArray(denyDatapoints));
        baseObject.putArray("deny_event_names", ObjectUtil.toJsonArray(denyEventNames));
        baseObject.putArray("allow_event_names", ObjectUtil.toJsonArray(allowEventNames));
        baseObject.putBoolean("allow_event_names_enabled", allowEventNamesEnabled);
        baseObject.putArray("deny_identity_links", ObjectUtil.toJsonArray(denyIdentityLinks));

        // putObject takes the value before the key, the reverse of putArray and putBoolean above.
        baseObject.putObject(intelligentConsent.toJson(), "intelligent_consent");

        return baseObject;
    }
}
