/*
 * Stand-in for the legacy Kochava SDK's com.kochava.base.Tracker. The attribution servers can't be
 * had, so the install attribution is always the answer that there is none.
 */
package com.kochava.base;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tracker {
    private Tracker() {
    }

    /** The install attribution as JSON text. */
    public static String getAttribution() {
        try {
            return new JSONObject().put("attribution", "false").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
