/*
 * Holds the endpoint URIs from an init response, one per kind of request, plus a JSON object of
 * URLs for specific event names. Most getters return their field directly. The session begin and
 * session end getters check their URI with ObjectUtil.isUriValid and fall back to the general
 * session URI when the check fails. toJson writes every stored URI as a string, with no fallback
 * applied, so the output matches what the object was built with.
 */
package com.kochava.tracker.init.internal;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.core.util.internal.ObjectUtil;

@AnyThread
public final class InitResponseNetworkingUrls implements InitResponseNetworkingUrlsApi
{
    @NonNull
    public final Uri initUrl;

    @NonNull
    public final Uri installUrl;

    @NonNull
    public final Uri attributionUrl;

    @NonNull
    public final Uri updateUrl;

    @NonNull
    public final Uri identityLinkUrl;

    @NonNull
    public final Uri smartlinkUrl;

    @NonNull
    public final Uri pushTokenAddUrl;

    @NonNull
    public final Uri pushTokenRemoveUrl;

    @NonNull
    public final Uri sessionUrl;

    @NonNull
    public final Uri sessionBeginUrl;

    @NonNull
    public final Uri sessionEndUrl;

    @NonNull
    public final Uri eventUrl;

    @NonNull
    public final JsonObjectApi eventByNameUrls;

    /**
     * Each of the twelve URI fields gets the same Uri.EMPTY instance, by chaining each assignment
     * from the previous field.
     */
    public InitResponseNetworkingUrls() {
        initUrl = Uri.EMPTY;
        installUrl = initUrl;
        attributionUrl = installUrl;
        updateUrl = attributionUrl;
        identityLinkUrl = updateUrl;
        smartlinkUrl = identityLinkUrl;
        pushTokenAddUrl = smartlinkUrl;
        pushTokenRemoveUrl = pushTokenAddUrl;
        sessionUrl = pushTokenRemoveUrl;
        sessionBeginUrl = sessionUrl;
        sessionEndUrl = sessionBeginUrl;
        eventUrl = sessionEndUrl;

        // This is an empty mapping, so by default no event name has its own URL.
        eventByNameUrls = JsonObject.createEmpty();
    }

    /**
     * There are no checks here. Each argument is stored as given, including the event-name
     * mapping, which is kept by reference.
     */
    public InitResponseNetworkingUrls(@NonNull final Uri initUrl,
                               @NonNull final Uri installUrl,
                               @NonNull final Uri attributionUrl,
                               @NonNull final Uri updateUrl,
                               @NonNull final Uri identityLinkUrl,
                               @NonNull final Uri smartlinkUrl,
                               @NonNull final Uri pushTokenAddUrl,
                               @NonNull final Uri pushTokenRemoveUrl,
                               @NonNull final Uri sessionUrl,
                               @NonNull final Uri sessionBeginUrl,
                               @NonNull final Uri sessionEndUrl,
                               @NonNull final Uri eventUrl,
                               @NonNull final JsonObjectApi eventByNameUrls) {
        this.initUrl = initUrl;
        this.installUrl = installUrl;
        this.attributionUrl = attributionUrl;
        this.updateUrl = updateUrl;
        this.identityLinkUrl = identityLinkUrl;
        this.smartlinkUrl = smartlinkUrl;
        this.pushTokenAddUrl = pushTokenAddUrl;
        this.pushTokenRemoveUrl = pushTokenRemoveUrl;
        this.sessionUrl = sessionUrl;
        this.sessionBeginUrl = sessionBeginUrl;
        this.sessionEndUrl = sessionEndUrl;
        this.eventUrl = eventUrl;
        this.eventByNameUrls = eventByNameUrls;
    }

    @NonNull
    @Override
    public Uri getInitUrl() {
        return initUrl;
    }

    @NonNull
    @Override
    public Uri getInstallUrl() {
        return installUrl;
    }

    @NonNull
    @Override
    public Uri getAttributionUrl() {
        return attributionUrl;
    }

    @NonNull
    @Override
    public Uri getUpdateUrl() {
        return updateUrl;
    }

    @NonNull
    @Override
    public Uri getIdentityLinkUrl() {
        return identityLinkUrl;
    }

    @NonNull
    @Override
    public Uri getSmartlinkUrl() {
        return smartlinkUrl;
    }

    @NonNull
    @Override
    public Uri getPushTokenAddUrl() {
        return pushTokenAddUrl;
    }

    @NonNull
    @Override
    public Uri getPushTokenRemoveUrl() {
        return pushTokenRemoveUrl;
    }

    @NonNull
    @Override
    public Uri getSessionBeginUrl() {
        // The fallback is decided on each call and is not stored, so sessionBeginUrl itself keeps
        // the original value.
        if (ObjectUtil.isUriValid(sessionBeginUrl)) {
            return sessionBeginUrl;
        }

        return sessionUrl;
    }

    @NonNull
    @Override
    public Uri getSessionEndUrl() {
        // This is the same fallback rule as for session begin, sharing the one sessionUrl.
        if (ObjectUtil.isUriValid(sessionEndUrl)) {
            return sessionEndUrl;
        }

        return sessionUrl;
    }

    @NonNull
    @Override
    public Uri getEventUrl() {
        return eventUrl;
    }

    @NonNull
    @Override
    public JsonObjectApi getEventByNameUrls() {
        return eventByNameUrls;
    }

    @NonNull
    @Override
    public JsonObject toJson() {
        // The JSON keys do not always match the field names. For example, attributionUrl is
        // written as get_attribution and identityLinkUrl as identityLink.
        final JsonObject json = JsonObject.createEmpty();

        json.putString("init", initUrl.toString());
        json.putString("install", installUrl.toString());
        json.putString("get_attribution", attributionUrl.toString());
        json.putString("update", updateUrl.toString());
        json.putString("identityLink", identityLinkUrl.toString());
        json.putString("smartlink", smartlinkUrl.toString());
        json.putString("push_token_add", pushTokenAddUrl.toString());
        json.putString("push_token_remove", pushTokenRemoveUrl.toString());
        json.putString("session", sessionUrl.toString());
        json.putString("session_begin", sessionBeginUrl.toString());
        json.putString("session_end", sessionEndUrl.toString());
        json.putString("event", eventUrl.toString());

        // The event-name mapping is put in as the same object, not converted into a string like
        // the URIs.
        json.putObject(eventByNameUrls, "event_by_name");

        return json;
    }
}
