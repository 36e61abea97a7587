/*
 * Holds one GPS reading as nullable strings that default to "0.0", or "none" for the provider, and
 * exposes it through IDataModel by returning itself. A companion object holds mutable static
 * integers and functions that return constants.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel

data class GpsModel(
    val latitude: String? = "0.0",
    val longitude: String? = "0.0",
    val provider: String? = "none",
    val accuracy: String? = "0.0",
    val altitude: String? = "0.0",
    val speed: String? = "0.0"
) : IDataModel {
    /**
     * Delegates to castSelf, so the caller gets this same instance rather than a copy.
     */
    override fun cast(): IDataModel {
        return castSelf()
    }

    fun castSelf(): GpsModel {
        return this
    }

    companion object {
        @JvmField
        var addend = 1
        @JvmField
        var scratchA = 10
        @JvmField
        var scratchB = 0
        @JvmField
        var divisor = 2
        @JvmStatic
        fun constantOne(): Int {
            return 1
        }

        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }

        @JvmStatic
        fun constantZero(): Int {
            return 0
        }

        @JvmStatic
        fun constantEight(): Int {
            return 8
        }

    }
}
