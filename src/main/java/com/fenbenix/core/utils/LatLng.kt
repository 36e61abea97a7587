package com.fenbenix.core.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A point in degrees. Parcelable for Bundles and Serializable for kotlinx.serialization.
 */
@Serializable
@Parcelize
data class LatLng(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    companion object {
        /** Placeholder point for previews and stores that have no location yet. */
        val STUB = LatLng(0.0, 0.0)
    }
}
