/*
 * Holds the outcome of a deferred deeplink prefetch: a match flag, an optional detail string and
 * an optional deeplink JSON object, all set once by the constructor. toJson always writes "match"
 * and adds "detail" and "deeplink" only when they are non-null, so an absent value is left out
 * rather than written.
 */
package com.kochava.tracker.init.internal;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;

@AnyThread
public final class InitResponseDeeplinksDeferredPrefetch
        implements InitResponseDeeplinksDeferredPrefetchApi
{
    public final boolean match;
    /**
     * detail has no getter in this class and leaves it only through toJson.
     */
    public final @Nullable String detail;
    public final @Nullable JsonObjectApi deeplink;

    /**
     * @param match    boolean
     * @param detail   String
     * @param deeplink {@link JsonObjectApi}
     */
    public InitResponseDeeplinksDeferredPrefetch(
            final boolean match,
            final @Nullable String detail,
            final @Nullable JsonObjectApi deeplink) {
        this.match = match;
        this.detail = detail;
        this.deeplink = deeplink;
    }

    @Override
    public @Nullable JsonObjectApi getDeeplink() {
        return deeplink;
    }

    @Override
    public boolean isMatch() {
        return match;
    }

    @Override
    public @NonNull JsonObject toJson() {
        final JsonObject jsonObject = JsonObject.createEmpty();
        jsonObject.putBoolean("match", match);
        if (detail != null) {
            jsonObject.putString("detail", detail);
        }
        if (deeplink != null) {
            // The stored deeplink object is handed straight to putObject under the "deeplink" key.
            jsonObject.putObject(deeplink, "deeplink");
        }
        return jsonObject;
    }
}
