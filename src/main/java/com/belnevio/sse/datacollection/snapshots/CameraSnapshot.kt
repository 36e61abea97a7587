/*
 * Builds a camera hardware snapshot: capture() makes a fresh list, populateCameraInfo adds one
 * CameraInfoModel per camera ID that the CameraManager reports, and the list is returned inside a
 * ModelListWrapper. The private extension helpers turn single CameraCharacteristics entries into
 * plain values, using 0, false or null when a key is absent. Exceptions do not leave capture(): a
 * failure on one camera skips only that camera, and a failure getting the core, the service or the
 * ID list ends collection with whatever was added so far.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.TargetApi
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.CameraInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio

/**
 * Collects information about every camera reported by the [CameraManager].
 */
object CameraSnapshot : ISnapshot {

    /**
     * Fills the caller's list in place and returns nothing, so an early return simply leaves the
     * list empty.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun populateCameraInfo(cameraInfoList: MutableList<CameraInfoModel>) {
        // Get the core instance, which holds the application context
        val core = try {
            MMECore.getInstance()
        } catch (e: Exception) {
            e.bio()
            return
        }

        try {
            // Check that we can access Camera Info at all
            val cameraManager = core.appContext
                .getSystemService(Context.CAMERA_SERVICE) as? CameraManager
                ?: return // Cannot access Camera Info at all, return.

            // Populate Camera ID list, or else return
            val cameraIdList = cameraManager.cameraIdList ?: return

            // Each camera has its own try, so one camera that throws is skipped while the rest are
            // still collected.
            for (cameraId in cameraIdList) {
                try {
                    val characteristics = cameraManager.getCameraCharacteristics(cameraId)

                    val lensFacing = characteristics.getLensFacing()
                    val streamMap = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    )
                    // A null stream map is allowed here because the helper has a nullable receiver
                    // and then yields 0 to 0.
                    val maxResolution = streamMap.getMaxResolution()
                    val minMaxFps = characteristics.getMinMaxFps(streamMap)
                    val maxDigitalZoom: Float =
                        characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 0f
                    val isoValues: String? = characteristics.getIsoValues()
                    val afAvailable =
                        characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                            ?.any { it == CameraCharacteristics.CONTROL_AF_MODE_AUTO } ?: false
                    val aeLock = characteristics.getAeLockSupported()
                    val hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                    val hasFace =
                        (characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT) ?: 0) != 0

                    // True only when both bounds are nonzero: a range of -12..12 gives true, and
                    // 0..0 gives false.
                    val isExposureCompensationSupported =
                        characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
                            ?.let {
                                it.upper != 0 && it.lower != 0
                            } ?: false

                    val isMeteringSupported = characteristics.get(
                        CameraCharacteristics.CONTROL_MAX_REGIONS_AF
                    ).let { it == null || it != 0 }

                    // A camera ID that is not numeric throws here, and the inner catch then drops
                    // that camera.
                    val camId: Int = cameraId.toInt()

                    cameraInfoList.add(
                        CameraInfoModel(
                            camId, lensFacing, maxResolution.first, maxResolution.second,
                            minMaxFps.first, minMaxFps.second, maxDigitalZoom, isoValues, afAvailable, aeLock,
                            hasFlash, hasFace, isExposureCompensationSupported, isMeteringSupported
                        )
                    )
                } catch (e: Exception) {
                    e.bio()
                }
            }
        } catch (e: Exception) {
            e.bio()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun CameraCharacteristics.getLensFacing(): String = when (this.get(CameraCharacteristics.LENS_FACING)) {
        CameraCharacteristics.LENS_FACING_FRONT -> "Front"
        CameraCharacteristics.LENS_FACING_BACK -> "Back"
        else -> "Unspecified"
    }

    /**
     * Width and height are maximised separately, so JPEG sizes 4000x3000 and 3000x4000 give 4000
     * to 4000, which is not one listed size.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun StreamConfigurationMap?.getMaxResolution(): Pair<Int, Int> {
        val outputSizes = this
            ?.getOutputSizes(ImageFormat.JPEG)
            ?.takeUnless { it.isEmpty() }
            ?: return 0 to 0

        val w = outputSizes.maxOf { it.width }
        val h = outputSizes.maxOf { it.height }

        return w to h
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun CameraCharacteristics.getMinMaxFps(streamMap: StreamConfigurationMap?): Pair<Int?, Int?> {
        // A capability list without constrained high speed video returns nulls, but a missing list
        // makes the comparison null == false, which is false, so the ranges are still read.
        if (streamMap == null) return null to null
        // Only cameras reporting constrained high speed video (or no capabilities at all) are queried
        if (this.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
                ?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO) == false
        ) return null to null
        val ranges = streamMap.highSpeedVideoFpsRanges
            ?.takeUnless { it.isEmpty() }
            ?: return null to null

        // Takes the lowest lower bound and the highest upper bound over all ranges, so [30,120]
        // and [120,240] give 30 to 240.
        return ranges.minOf { it.lower } to ranges.maxOf { it.upper }
    }

    /**
     * Formats the sensitivity range as "lower,upper", for example "100,3200", and gives null when
     * the key is absent.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun CameraCharacteristics.getIsoValues(): String? = this
        .get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE)
        ?.let { "${it.lower}" + "," + "${it.upper}" }

    private fun CameraCharacteristics.getAeLockSupported(): Boolean = this
        .get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE) ?: false

    /**
     * Each call starts from a new empty list, so results from earlier captures are never reused.
     */
    override fun capture(): ModelListWrapper<CameraInfoModel> {
        val cameraInfoList: MutableList<CameraInfoModel> = mutableListOf()
        populateCameraInfo(cameraInfoList)
        return ModelListWrapper(cameraInfoList)
    }

    override fun getSnapshotType(): Snapshots = Snapshots.CAMERA_INFO
}
