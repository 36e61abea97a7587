package com.salesforce.marketingcloud.events

import com.salesforce.marketingcloud.internal.m
import org.json.JSONObject

/**
 * A missing key reads as an empty string through optString, so m.b always receives a non-null
 * value.
 */
object SElmZECfLu0nZa8vrPumf {
    /**
     * Reads the string stored under [name] and passes it through [m.b]. [info] describes the
     * read value.
     */
    @JvmStatic
    fun xAbo529P1fvymNjX5vvKsnz7hdeK(
        json: JSONObject,
        name: String,
        info: String,
    ): String = m.b(json.optString(name))
}
