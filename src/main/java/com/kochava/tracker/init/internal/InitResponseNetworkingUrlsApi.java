package com.kochava.tracker.init.internal;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;

/**
 * The urls that the sdk uses for each kind of API request.
 */
@AnyThread
public interface InitResponseNetworkingUrlsApi
{
    /**
     * Returns the uri used when performing an initialize request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getInitUrl();

    /**
     * Returns the uri used when performing an Install request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getInstallUrl();

    /**
     * Returns the uri used when performing an Attribution request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getAttributionUrl();

    /**
     * Returns the uri used when performing an Update request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getUpdateUrl();

    /**
     * Returns the uri used when performing an Identity Link request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getIdentityLinkUrl();

    /**
     * Returns the uri used when performing an Smartlink request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getSmartlinkUrl();

    /**
     * Returns the uri used when performing an Push Token Add request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getPushTokenAddUrl();

    /**
     * Returns the uri used when performing an Push Token Remove request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getPushTokenRemoveUrl();

    /**
     * Returns the uri used when performing an Session Begin request.
     * Falls back to the session url when not valid.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getSessionBeginUrl();

    /**
     * Returns the uri used when performing an Session End request.
     * Falls back to the session url when not valid.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getSessionEndUrl();

    /**
     * Returns the uri used when performing an Event request.
     * @return A {@link Uri}
     */
    @NonNull
    Uri getEventUrl();

    /**
     * Returns the event specific uri's keyed by event name.
     * @return A json object.
     */
    @NonNull
    JsonObjectApi getEventByNameUrls();

    /**
     * Returns the json object representation of this object.
     * @return A json object.
     */
    @NonNull
    JsonObject toJson();
}
