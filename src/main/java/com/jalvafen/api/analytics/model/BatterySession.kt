/*
 * Holds one snapshot of battery and power readings as fifteen nullable fields, all null until set.
 * Equality and hashing both cover every field, so two snapshots match only when each field
 * matches. The text form labels each value with a snake_case key.
 */
package com.jalvafen.api.analytics.model

/**
 * Battery Session A class which stores battery and device related information
 * @property batterySessionId String?
 * @property batteryTimestamp Long?
 * @property batteryHealth String?
 * @property batteryState String?
 * @property batterySource String?
 * @property batteryLevel Float?
 * @property voltageMillivolts Int?
 * @property temperatureCelsius Float?
 * @property batteryTechnology String?
 * @property capacityMilliampHour Double?
 * @property chargeTimeRemainingMs Int?
 * @property isBatterySaverMode Boolean?
 * @property batteryScale Int?
 * @property currentNowMicroamps Int?
 * @property chargeCounterMicroampHour Int?
 */
internal class BatterySession{
     /**
      * Every field is mutable and starts null, so a freshly built instance equals any other
      * freshly built one and hashes to 0.
      */
     var batterySessionId: String? = null
     var batteryTimestamp: Long? = null
     var batteryHealth: String? = null
     var batteryState: String? = null
     var batterySource: String? = null
     var batteryLevel: Float? = null
     var voltageMillivolts: Int? = null
     var temperatureCelsius: Float? = null
     var batteryTechnology: String? = null
     var capacityMilliampHour: Double? = null
     var chargeTimeRemainingMs: Int? = null
     var isBatterySaverMode: Boolean? = null
     var batteryScale: Int? = null
     var currentNowMicroamps: Int? = null
     var chargeCounterMicroampHour: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The float and double fields are cast to Any? so they compare with equals rather than
        // IEEE rules: NaN equals NaN and 0.0 differs from -0.0, which matches how their hashCode
        // treats them.
        return other is BatterySession && batterySessionId == other.batterySessionId && batteryTimestamp == other.batteryTimestamp && batteryHealth == other.batteryHealth && batteryState == other.batteryState && batterySource == other.batterySource && (batteryLevel as Any?) == other.batteryLevel && voltageMillivolts == other.voltageMillivolts && (temperatureCelsius as Any?) == other.temperatureCelsius && batteryTechnology == other.batteryTechnology && (capacityMilliampHour as Any?) == other.capacityMilliampHour && chargeTimeRemainingMs == other.chargeTimeRemainingMs && isBatterySaverMode == other.isBatterySaverMode && batteryScale == other.batteryScale && currentNowMicroamps == other.currentNowMicroamps && chargeCounterMicroampHour == other.chargeCounterMicroampHour
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // each field's hash; a null field adds 0, and Int overflow wraps around.
        var result = batterySessionId?.hashCode() ?: 0
        result = result * 31 + (batteryTimestamp?.hashCode() ?: 0)
        result = result * 31 + (batteryHealth?.hashCode() ?: 0)
        result = result * 31 + (batteryState?.hashCode() ?: 0)
        result = result * 31 + (batterySource?.hashCode() ?: 0)
        result = result * 31 + (batteryLevel?.hashCode() ?: 0)
        result = result * 31 + (voltageMillivolts?.hashCode() ?: 0)
        result = result * 31 + (temperatureCelsius?.hashCode() ?: 0)
        result = result * 31 + (batteryTechnology?.hashCode() ?: 0)
        result = result * 31 + (capacityMilliampHour?.hashCode() ?: 0)
        result = result * 31 + (chargeTimeRemainingMs?.hashCode() ?: 0)
        result = result * 31 + (isBatterySaverMode?.hashCode() ?: 0)
        result = result * 31 + (batteryScale?.hashCode() ?: 0)
        result = result * 31 + (currentNowMicroamps?.hashCode() ?: 0)
        // Example: with only currentNowMicroamps = 2 and chargeCounterMicroampHour = 5 set, the
        // result is 2 * 31 + 5 = 67, since an Int hashes to itself.
        result = result * 31 + (chargeCounterMicroampHour?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        // Keys are snake_case labels rather than property names, so voltageMillivolts prints as
        // battery_voltage_millivolts; unset fields print as null.
        append("BatterySession(")
        append("battery_session_id=$batterySessionId, ")
        append("battery_timestamp=$batteryTimestamp, ")
        append("battery_health=$batteryHealth, ")
        append("battery_state=$batteryState, ")
        append("battery_source=$batterySource, ")
        append("battery_level=$batteryLevel, ")
        append("battery_voltage_millivolts=$voltageMillivolts, ")
        append("battery_temperature_degrees_celsius=$temperatureCelsius, ")
        append("battery_technology=$batteryTechnology, ")
        append("battery_capacity_milliamp_hour=$capacityMilliampHour, ")
        append("battery_charge_time_remaining_ms=$chargeTimeRemainingMs, ")
        append("is_battery_saver_mode=$isBatterySaverMode, ")
        append("battery_scale=$batteryScale, ")
        append("battery_property_current_now_microamps=$currentNowMicroamps, ")
        append("battery_property_charge_counter_microamp_hour=$chargeCounterMicroampHour)")
    }
}
