/*
 * Helpers around LatLng and Location for distance, conversion, navigation intents and recognising
 * LocationHelper's placeholder fix.
 */
package com.fenbenix.common.utils

import android.content.Intent
import android.location.Location
import android.net.Uri
import java.util.Locale

/**
 * Location.distanceBetween writes the distance in meters into the first array slot, which is
 * returned.
 */
fun LatLng.distanceTo(to: LatLng): Float {
    return FloatArray(1).also {
        Location.distanceBetween(latitude, longitude, to.latitude, to.longitude, it)
    }[0]
}

val Location.latLng: LatLng
    get() = LatLng(latitude, longitude)

/**
 * The address is URI-encoded before it goes into the google.navigation query; any exception is
 * logged and gives null.
 */
fun getNavigationIntentForAddress(to: String): Intent? {
    try {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    Locale.US, "google.navigation:q=%s", Uri.encode(to)
                )
            )
        )
    } catch (e: Exception) {
        e.log(e)
        return null
    }
}

/**
 * Locale.US keeps a dot as the decimal separator, and %f prints six decimals per coordinate.
 */
fun getNavigationIntentForLocation(to: LatLng): Intent? {
    try {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                String.format(
                    Locale.US, "google.navigation:q=%f,%f", to.latitude, to.longitude
                )
            )
        )
    } catch (e: Exception) {
        e.log(e)
        return null
    }
}

/**
 * Checks only the provider tag, so any Location built with DEFAULT_PROVIDER counts as the default.
 */
val Location.isDefault: Boolean
    get() = (this.provider == LocationHelper.DEFAULT_PROVIDER)

typealias LatLng = com.fenbenix.core.utils.LatLng
