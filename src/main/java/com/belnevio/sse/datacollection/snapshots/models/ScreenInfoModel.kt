/*
 * Holds one snapshot of screen size, density and display settings as an immutable value, with
 * every field defaulting to zero or null when no value is given.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

data class ScreenInfoModel(
    @SerializedName("bounds_height") val boundsHeight: Int = 0,
    @SerializedName("bounds_width") val boundsWidth: Int = 0,
    @SerializedName("size_height") val height: Int = 0,
    @SerializedName("size_width") val width: Int = 0,
    @SerializedName("color_depth") val colorDepth: Int = 0,
    val orientation: String? = null,
    val density: Int = 0,
    @SerializedName("density_dpi") val densityDpi: Float = 0f,
    @SerializedName("scaled_density") val scaledDensity: Float = 0f,
    val xdpi: Float = 0f,
    val ydpi: Float = 0f,
    @SerializedName("user_interface_style") val userInterfaceStyle: String? = null
) : IDataModel {

    /**
     * Returns this same instance typed as ScreenInfoModel, so code holding an IDataModel can reach
     * the screen fields.
     */
    override fun cast(): ScreenInfoModel = this
}
