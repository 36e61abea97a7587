/*
 * Holds the referrer-source settings from an init response: an enabled flag, the referrer source
 * names to accept, and an app id. The getters return the stored values as they are, and toJson
 * turns the source array into a JSON array under the key sources.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.util.internal.ObjectUtil;

@AnyThread
public final class InitResponseMetaReferrer implements InitResponseMetaReferrerApi
{
    public final boolean enabled;

    @NonNull
    public final String[] sources;

    @NonNull
    public final String appId;

    /**
     * By default the feature is enabled, the sources are facebook and instagram, and the app id is
     * empty.
     */
    public InitResponseMetaReferrer() {
        enabled = true;
        sources = new String[] { "facebook", "instagram" };
        appId = "";
    }

    public InitResponseMetaReferrer(final boolean enabled,
                             @NonNull final String[] sources,
                             @NonNull final String appId) {
        this.enabled = enabled;
        // The caller's array is kept by reference, and getSources hands back that same array. A
        // change made through either reference shows up in this object.
        this.sources = sources;
        this.appId = appId;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    @Override
    public String[] getSources() {
        return sources;
    }

    @NonNull
    @Override
    public String getAppId() {
        return appId;
    }

    @NonNull
    @Override
    public JsonObject toJson() {
        final JsonObject json = JsonObject.createEmpty();

        json.putBoolean("enabled", enabled);
        // The String array has to be converted into a JSON array before it can be stored in the
        // object.
        json.putArray("sources", ObjectUtil.stringArrayToJsonArray(sources));
        json.putString("app_id", appId);

        return json;
    }
}
