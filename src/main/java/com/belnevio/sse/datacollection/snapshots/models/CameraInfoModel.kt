/*
 * Holds one camera's capabilities as an immutable record whose properties Gson maps to snake_case
 * JSON keys through SerializedName, and implements IDataModel so callers can get it back as its
 * concrete type.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

/**
 * The frame-rate bounds and iso values are the only nullable properties; they default to null and
 * carry SerializeNull, while every other property must be passed in.
 */
data class CameraInfoModel(
	@SerializedName("camera_id")
	val cameraId: Int,
	@SerializedName("lens_facing")
	val lensFacing: String,
	@SerializedName("max_resolution_width")
	val maxResolutionWidth: Int,
	@SerializedName("max_resolution_height")
	val maxResolutionHeight: Int,
	@SerializedName("min_frame_rate")
	@SerializeNull
	val minFrameRate: Int? = null,
	@SerializedName("max_frame_rate")
	@SerializeNull
	val maxFrameRate: Int? = null,
	@SerializedName("max_zoom_factor")
	val maxZoomFactor: Float,
	@SerializedName("iso_values")
	@SerializeNull
	val isoValues: String? = null,
	@SerializedName("auto_focus_supported")
	val autoFocusSupported: Boolean,
	@SerializedName("auto_exposure_lock_supported")
	val autoExposureLockSupported: Boolean,
	@SerializedName("flash_supported")
	val flashSupported: Boolean,
	@SerializedName("face_detection_supported")
	val faceDetectionSupported: Boolean,
	@SerializedName("ev_compensation_supported")
	val evCompensationSupported: Boolean,
	@SerializedName("ev_metering_supported")
	val evMeteringSupported: Boolean
) : IDataModel {
	/**
	 * Returns this same instance rather than a copy.
	 */
	override fun cast(): CameraInfoModel = this
}
