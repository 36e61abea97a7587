package com.belnevio.sse.datacollection.snapshots

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.BatteryInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper

internal object BatterySnapshot : ISnapshot {
    override fun capture(): ModelListWrapper<BatteryInfoModel> {
        // Sticky broadcast: passing a null receiver returns the last battery state
        val intent = MMECore.getInstance().appContext.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        // If no battery broadcast is available the intent is null and every number falls back to
        // 0, which the parsers below turn into the UNKNOWN and NOT_PLUGGED strings.
        val health = intent?.getIntExtra(BatteryManager.EXTRA_HEALTH, 0) ?: 0
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0
        val plugged = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, 0) ?: 0
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, 0) ?: 0
        val temperature = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0
        val voltage = intent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) ?: 0
        val extras = intent?.extras
        // Missing extras report present as false; technology stays null rather than becoming a
        // string.
        val present = extras?.getBoolean(BatteryManager.EXTRA_PRESENT) ?: false
        val technology = extras?.getString(BatteryManager.EXTRA_TECHNOLOGY)
        // Level and scale are passed raw, so level 45 with scale 100 means 45 percent. Temperature
        // is in tenths of a degree Celsius (315 means 31.5) and voltage in millivolts.
        return ModelListWrapper(
            listOf(
                BatteryInfoModel(
                    health = parseHealth(health),
                    level = level.toString(),
                    plugged = parsePlugged(plugged),
                    present = present.toString(),
                    scale = scale.toString(),
                    status = parseStatus(status),
                    technology = technology,
                    temperature = temperature.toString(),
                    voltage = voltage.toString()
                )
            )
        )
    }

    /**
     * Any health code not listed here, including 0 from a missing intent, becomes
     * BATTERY_HEALTH_UNKNOWN.
     */
    private fun parseHealth(health: Int): String {
        return when (health) {
            BatteryManager.BATTERY_HEALTH_DEAD -> "BATTERY_HEALTH_DEAD"
            BatteryManager.BATTERY_HEALTH_GOOD -> "BATTERY_HEALTH_GOOD"
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> "BATTERY_HEALTH_OVERHEAT"
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "BATTERY_HEALTH_OVER_VOLTAGE"
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "BATTERY_HEALTH_UNSPECIFIED_FAILURE"
            else -> "BATTERY_HEALTH_UNKNOWN"
        }
    }

    /**
     * Only AC and USB are named; every other value, including 0, yields BATTERY_NOT_PLUGGED.
     */
    private fun parsePlugged(plugged: Int): String {
        return when(plugged) {
            BatteryManager.BATTERY_PLUGGED_AC -> "BATTERY_PLUGGED_AC"
            BatteryManager.BATTERY_PLUGGED_USB -> "BATTERY_PLUGGED_USB"
            else -> "BATTERY_NOT_PLUGGED"
        }
    }

    private fun parseStatus(status: Int): String {
        return when(status) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "BATTERY_STATUS_CHARGING"
            BatteryManager.BATTERY_STATUS_DISCHARGING -> "BATTERY_STATUS_DISCHARGING"
            BatteryManager.BATTERY_STATUS_FULL -> "BATTERY_STATUS_FULL"
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> "BATTERY_STATUS_NOT_CHARGING"
            else -> "BATTERY_STATUS_UNKNOWN"
        }
    }

    override fun getSnapshotType(): Snapshots {
        return Snapshots.BATTERY_INFO
    }
}
