/*
 * Holds one Bluetooth snapshot as strings, mostly nullable ones; Gson's SerializedName maps most
 * fields to snake_case JSON keys, and cast satisfies IDataModel by returning the same instance.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

/**
 * Without SerializedName, name, address and state use their property names as JSON keys.
 */
data class BluetoothInfoModel(
    val name: String,
    /**
     * This is never collected anymore, see if we can remove it
     */
    @Deprecated("This is never collected anymore, see if we can remove it")
    val address: String? = null,
    val state: String,
    @SerializedName("scan_mode")
    val scanMode: String,

    @SerializedName("is_enabled")
    val isEnabled: String,

    @SerializedName("is_discovering")
    val isDiscovering: String,

    @SerializedName("paired_devices")
    val pairedDevices: String?,

    @SerializedName("bluetooth_discoverability")
    val discoverability: String?,

    @SerializedName("bluetooth_discoverability_timeout")
    val discoverableTimeout: String?

) : IDataModel {
    /**
     * Narrows an IDataModel reference to this concrete type without copying.
     */
    override fun cast(): BluetoothInfoModel {
        return this
    }
}
