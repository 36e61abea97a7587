package com.kochava.tracker.attribution;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.kochava.core.json.internal.JsonObject;
import com.kochava.core.json.internal.JsonObjectApi;

import org.json.JSONObject;

/**
 * Holds one install attribution result. All fields are final and are set only in the constructors.
 */
@AnyThread
public final class InstallAttribution
        implements InstallAttributionApi
{
    @NonNull
    public final JsonObjectApi jsonObject;

    public final boolean organic;

    public final boolean retrieved;

    public InstallAttribution(@NonNull final JsonObjectApi jsonObject,
                              final boolean organic,
                              final boolean retrieved)
    {
        this.jsonObject = jsonObject;
        this.organic = organic;
        this.retrieved = retrieved;
    }

    /**
     * Default result has empty JSON and is neither organic nor retrieved. Callers tell it apart
     * from a real response through isRetrieved().
     */
    public InstallAttribution()
    {
        this.jsonObject = JsonObject.createEmpty();
        this.organic = false;
        this.retrieved = false;
    }

    /**
     * Returns a JSON representation of the install attribution result.
     *
     * @return A JSON representation of the install attribution result.
     */
    @Override
    public @NonNull
    final JSONObject getJson()
    {
        // Returns the org.json form of the wrapped jsonObject, not the field itself.
        return jsonObject.toJSONObject();
    }

    /**
     * If true, the install was Organic, false otherwise.
     *
     * @return True if the install was Organic, false otherwise.
     */
    @Override
    public final boolean isOrganic()
    {
        return organic;
    }

    @Override
    public final boolean isRetrieved()
    {
        return retrieved;
    }
}
