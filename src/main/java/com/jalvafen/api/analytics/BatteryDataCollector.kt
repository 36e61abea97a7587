/*
 * Turns battery state from the sticky ACTION_BATTERY_CHANGED intent, BatteryManager, PowerManager
 * and reflection into one BatterySession per call. The constructor captures the sticky intent
 * once, so repeated calls on one instance read the same intent extras, while BatteryManager and
 * PowerManager values are read at call time. Each call creates AnalyticsConstants.currentSession
 * and its batterySessions list if missing, then appends one new entry. Nothing here removes
 * entries. BatteryInfoReceiver builds a fresh collector for each broadcast.
 */
package com.jalvafen.api.analytics

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import com.jalvafen.api.analytics.model.BatterySession
import com.jalvafen.api.analytics.model.FormSession
import com.jalvafen.api.analytics.utils.Utils

open class BatteryDataCollector (private val context : Context){

    /**
     * A null receiver makes registerReceiver return the current sticky battery intent without
     * registering anything; the !! throws if no intent comes back.
     */
    private val batteryIntent : Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))!!
    private val powerProfileClassName : String = "com.android.internal.os.PowerProfile"
    private val batteryManager : BatteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager


    public fun collectBatteryData() {

        val batteryIntent : Intent = batteryIntent
        val context : Context = context
        val powerProfileClassName : String = this.powerProfileClassName
        val batteryManager : BatteryManager = this.batteryManager

        var status = batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)
        // A null or empty technology extra returns before any shared session state is created or
        // changed.
        if(status.isNullOrEmpty()){
            return
        }

        // The session and its list are created lazily, so the first reading initialises them and
        // later readings append.
        if (AnalyticsConstants.currentSession == null) {
            AnalyticsConstants.currentSession = FormSession()
        }

        if (AnalyticsConstants.currentSession!!.batterySessions == null) {
            AnalyticsConstants.currentSession!!.batterySessions = ArrayList()
        }

        val batterySession = BatterySession()

        // Every field starts at null, so any value not set below stays null, such as
        // chargeTimeRemainingMs below API 28.
        batterySession.batterySessionId = null
        batterySession.batteryTimestamp = null
        batterySession.batteryHealth = null
        batterySession.batteryStatus = null
        batterySession.batterySource = null
        batterySession.batteryLevel = null
        batterySession.voltageMillivolts = null
        batterySession.temperatureCelsius = null
        batterySession.batteryTechnology = null
        batterySession.capacityMilliampHour = null
        batterySession.chargeTimeRemainingMs = null
        batterySession.isBatterySaverMode = null
        batterySession.batteryScale = null
        batterySession.currentNowMicroamps = null
        batterySession.chargeCounter = null

        batterySession.batterySessionId = Utils.generateUuid()
        batterySession.batteryTimestamp = System.currentTimeMillis()

        val healthname: String
        val healthId = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)
        // The -1 default for a missing extra and any code not listed, such as 1, map to UNKNOWN.
        when (healthId) {
            2 -> healthname = "GOOD"
            3 -> healthname = "OVERHEAT"
            4 -> healthname = "DEAD"
            5 -> healthname = "OVER VOLTAGE"
            6 -> healthname = "FAILED"
            7 -> healthname = "COLD"
            else -> healthname = "UNKNOWN"
        }
        batterySession.batteryHealth = healthname

        // Level is divided by 100 rather than by EXTRA_SCALE, so 57 gives 0.57 and a missing extra
        // gives -0.01.
        batterySession.batteryLevel = batteryIntent.getIntExtra(
            BatteryManager.EXTRA_LEVEL, -1
        )
            .toFloat() / 100


        val sourcename: String
        val sourceId = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        // 0 means not plugged in; the listed ids are single plug types, so a value such as 3 falls
        // to UNKNOWN.
        when (sourceId) {
            0 -> sourcename = "DEVICE BATTERY"
            1 -> sourcename = "AC"
            2 -> sourcename = "USB"
            4 -> sourcename = "WIRELESS"
            else -> sourcename = "UNKNOWN"
        }
        batterySession.batterySource = sourcename

        batterySession.batteryTechnology = batteryIntent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY)

        // The extra is in tenths of a degree, so 315 becomes 31.5; a missing extra gives 0.0.
        batterySession.temperatureCelsius = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
            .toFloat() / 10

        val statusname: String
        val statusId = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        when (statusId) {
            2 -> statusname = "CHARGING"
            3 -> statusname = "DISCHARGING"
            4 -> statusname = "NOT CHARGING"
            5 -> statusname = "FULL"
            else -> statusname = "UNKNOWN"
        }
        batterySession.batteryStatus = statusname

        // Stored as reported in millivolts, or -1 when the extra is missing.
        batterySession.voltageMillivolts = batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)

        // Battery capacity is only exposed through the hidden PowerProfile class
        batterySession.capacityMilliampHour = try {
            var powerProfile : Any = Class.forName(powerProfileClassName).getConstructor(Context::class.java).newInstance(context)
            Class.forName(powerProfileClassName).getMethod("getAveragePower", java.lang.String::class.java).invoke(powerProfile, "battery.capacity") as Double
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }

        // Scale falls back to 1 when the extra is missing.
        batterySession.batteryScale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 1)

        // computeChargeTimeRemaining exists only from API 28 and returns -1 when no estimate is
        // available.
        if (Build.VERSION.SDK_INT >= 28)
        {
            var seconds  = batteryManager.computeChargeTimeRemaining()
            batterySession.chargeTimeRemainingMs = seconds.toInt()
        }

        val powerManager : PowerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

        batterySession.isBatterySaverMode = powerManager.isPowerSaveMode

        // Read at call time rather than from the captured intent; CURRENT_NOW is in microamperes.
        batterySession.currentNowMicroamps = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)

        batterySession.chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)

        // Each call appends exactly one entry, so readings accumulate in the shared session.
        AnalyticsConstants.currentSession!!.batterySessions!!.add(batterySession)


    }

    companion object {

        private var batteryReceiver : BatteryInfoReceiver? = null

    }


}
