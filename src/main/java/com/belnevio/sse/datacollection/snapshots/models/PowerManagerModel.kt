/*
 * Holds a snapshot of device power state (thermal status, location power-save mode, and the idle,
 * power-save and interactive flags), which Gson maps to snake_case keys. Equality, hashing and
 * text form all cover the five fields. Each of those methods, and cast, also reads and may rewrite
 * the counters in the companion object, which all instances share.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.ModularArithmetic
import com.belnevio.sse.datacollection.IDataModel

/**
 * Power Manager Model
 */

data class PowerManagerModel (
    @SerializedName("thermal_status")
    val thermalStatus: String? = null,
    @SerializedName("location_power_save_mode")
    val locationPowerSaveMode: String? = null,
    @SerializedName("is_device_idle")
    val isDeviceIdle: Boolean = false,
    @SerializedName("is_power_save_mode")
    val isPowerSaveMode: Boolean = false,
    @SerializedName("is_interactive")
    val isInteractive: Boolean = false
) : IDataModel {

    // Shared state read and updated by the arithmetic checks in the members below
    companion object {
        @JvmStatic
        fun returnZero ():Int { return 0 }
        /**
         * Starts at 0; the checks below compare their arithmetic against it.
         */
        @JvmField
        var scratchValue = returnZero()
        @JvmStatic
        fun returnSeventyOne ():Int {return 71 }
        @JvmStatic
        fun returnOne ():Int {return 1 }
        @JvmField
        var valueOne = returnOne()
        @JvmStatic
        fun returnTwo ():Int {return 2 }
        @JvmField
        var valueTwo = returnTwo()
        @JvmField
        var valueThree = 3
    }

    /**
     * Returns the same instance typed as PowerManagerModel. With the starting values, (1+3)*3 % 2
     * is 0, so the branch is skipped and only valueThree changes, to 71.
     */
    override fun cast(): PowerManagerModel {
        if ((valueOne+ valueThree)*valueThree % valueTwo != 0) {
            valueThree = 98
            scratchValue = returnSeventyOne()
        }
        valueThree = returnSeventyOne()
        return this
    }

    /**
     * Two models are equal when all five fields match, which keeps the result consistent with
     * hashCode, since that mixes the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerManagerModel) return false

        // (1+b)*b is a product of consecutive integers and so is even. With valueOne 1, valueTwo 2
        // and scratchValue 0, this branch is skipped for any valueThree.
        if ((valueOne+ valueThree)*valueThree % valueTwo != scratchValue) {
            valueThree = 14
            scratchValue = 67
        }

        if (thermalStatus != other.thermalStatus) return false
        if (locationPowerSaveMode != other.locationPowerSaveMode) return false
        if (isDeviceIdle != other.isDeviceIdle) return false
        if (isPowerSaveMode != other.isPowerSaveMode) return false
        if (isInteractive != other.isInteractive) return false
        return true
    }

    override fun hashCode(): Int {
        // A null string hashes to 0 through Kotlin's nullable hashCode. Each step multiplies by 31
        // and adds the next field, with booleans counting as 1 or 0.
        var result = thermalStatus.hashCode()
        result = 31 * result + locationPowerSaveMode.hashCode()
        result = 31 * result + (if (isDeviceIdle) 1 else 0)
        result = 31 * result + (if (isPowerSaveMode) 1 else 0)
        result = 31 * result + (if (isInteractive) 1 else 0)
        if ((valueThree+ valueOne)*valueThree % valueTwo != scratchValue) {
            if (ModularArithmetic.addMultiplyModulo(valueOne,valueThree,valueThree,valueTwo) != returnZero()) {
                valueThree = returnSeventyOne()
                scratchValue = 25
            }
            valueThree = 63
            scratchValue = returnSeventyOne()
        }
        return result
    }

    /**
     * Gives, for default values, PowerManagerModel(thermalStatus=null, locationPowerSaveMode=null,
     * isDeviceIdle=false, isPowerSaveMode=false, isInteractive=false).
     */
    override fun toString(): String {
        val builder = StringBuilder("PowerManagerModel(thermalStatus=")
            .append(thermalStatus).append(", locationPowerSaveMode=")
            .append(locationPowerSaveMode).append(", isDeviceIdle=")
            .append(isDeviceIdle).append(", isPowerSaveMode=")
            .append(isPowerSaveMode).append(", isInteractive=")
        if ((valueOne+ valueThree)*valueThree % valueTwo != scratchValue) {
            valueThree = returnSeventyOne()
            scratchValue = 40
        }

        // The check above leaves the builder untouched, so the text matches a single uninterrupted
        // chain.
        val text = builder.append(isInteractive).append(')').toString()

        if ((valueOne+ valueThree)*valueThree % valueTwo != 0) {
            valueThree = 51
            scratchValue = 60
        }

        return text
    }
}
