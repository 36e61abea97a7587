package com.kochava.tracker.attribution;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Read-only view of an install attribution result. isRetrieved() separates a real result from a
 * default one that carries no data.
 */
@AnyThread
@SuppressWarnings("unused")
public interface InstallAttributionApi
{
    /**
     * Returns a JSON representation of the install attribution result.
     *
     * @return A JSON representation of the install attribution result.
     */
    @NonNull
    JSONObject getJson();

    /**
     * If true, the install was Organic, false otherwise.
     *
     * @return True if the install was Organic, false otherwise.
     */
    boolean isOrganic();

    /**
     * Returns whether the install attribution was retrieved.
     * @return True if the install attribution was retrieved, false otherwise.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    boolean isRetrieved();
}
