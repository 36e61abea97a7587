/*
 * Builds a one-record snapshot of the device's power state from the system PowerManager: thermal
 * status, location power-save mode, idle mode, power-save mode and whether the device is
 * interactive. captureList first sets local defaults and then overwrites them from the manager. If
 * the power service cannot be obtained, the record is still built with null labels and false
 * flags. The two label fields depend on the API level, and each helper returns null below its
 * required version.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.PowerManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.PowerManagerModel

object PowerManagerSnapshot : ISnapshot {
    override fun getSnapshotType(): Snapshots = Snapshots.POWER_MANAGER

    override fun capture(): IDataModel {
        return captureList()
    }

    fun captureList(): ModelListWrapper<PowerManagerModel> {
        val appContext = MMECore.getInstance().appContext
        // These defaults are what the model gets when the lookup yields no PowerManager: both
        // labels null and all three flags false.
        var locationPowerSaveMode: String? = null
        var thermalStatus: String? = null
        var isDeviceIdleMode: Boolean = false
        var isPowerSaveMode: Boolean = false
        var isInteractive: Boolean = false

        // The service is cast with as?, so a null or non-PowerManager result skips the apply block
        // instead of throwing.
        appContext.getSystemService(Context.POWER_SERVICE)
            .let { get ->
                get as? PowerManager
            }?.apply {
                // The helpers check the SDK level themselves, so this block can call them on any
                // API level.
                thermalStatus = getThermalStatus(this)
                locationPowerSaveMode = getLocationPowerSaveMode(this)
                isDeviceIdleMode = this.isDeviceIdleMode
                isPowerSaveMode = this.isPowerSaveMode
                isInteractive = this.isInteractive
            }

        return ModelListWrapper(
            listOf(
                PowerManagerModel(
                    thermalStatus = thermalStatus,
                    locationPowerSaveMode = locationPowerSaveMode,
                    isDeviceIdleMode = isDeviceIdleMode,
                    isPowerSaveMode = isPowerSaveMode,
                    isInteractive = isInteractive
                )
            )
        )
    }

    @TargetApi(29)
    private fun getThermalStatus(powerManager: PowerManager): String? {
        // Runs only on Android 10 (Q) and newer, where currentThermalStatus exists. Older versions
        // get null instead of a label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // THERMAL_STATUS_NONE and any value not listed here, including constants added later,
            // fall to the else branch and are reported as THERMAL_STATUS_NONE.
            return when (powerManager.currentThermalStatus) {
                PowerManager.THERMAL_STATUS_LIGHT -> "THERMAL_STATUS_LIGHT"
                PowerManager.THERMAL_STATUS_MODERATE -> "THERMAL_STATUS_MODERATE"
                PowerManager.THERMAL_STATUS_SEVERE -> "THERMAL_STATUS_SEVERE"
                PowerManager.THERMAL_STATUS_CRITICAL -> "THERMAL_STATUS_CRITICAL"
                PowerManager.THERMAL_STATUS_EMERGENCY -> "THERMAL_STATUS_EMERGENCY"
                PowerManager.THERMAL_STATUS_SHUTDOWN -> "THERMAL_STATUS_SHUTDOWN"
                else -> "THERMAL_STATUS_NONE"
            }
        }
        return null
    }

    @TargetApi(28)
    private fun getLocationPowerSaveMode(powerManager: PowerManager): String? {
        // Runs only on Android 9 (P) and newer. Older versions get null, so the model's field
        // stays null there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // LOCATION_MODE_NO_CHANGE and any mode not listed here, including constants added
            // later, share the else label LOCATION_MODE_NO_CHANGE.
            return when (powerManager.locationPowerSaveMode) {
                PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF"
                PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> "LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF"
                PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> "LOCATION_MODE_FOREGROUND_ONLY"
                PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> "LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF"
                else -> "LOCATION_MODE_NO_CHANGE"
            }
        }
        return null
    }
}
