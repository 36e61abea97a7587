/*
 * Holds one snapshot of device identifiers, network addresses, location readings and hardware
 * traits as an immutable data class that implements IDataModel. Gson maps each Kotlin property to
 * the snake_case JSON key in its SerializedName annotation, so the key strings form the wire
 * format and the property names can be renamed freely. The five Wi-Fi MAC fields default to the
 * same fixed non-null string, so a field that was never set can't be told apart from a read that
 * returned that value. Counts, screen width and height default to 0, mock_location defaults to
 * false, and every other field defaults to null. The KDoc's single "WxH" screen size is stored as
 * two separate integer keys.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

/**
 * This is an object that indicates a spoof event
 *
 * Spoof Event:
 *   - wifi_mac_1::String
 *   - wifi_mac_2::String
 *   - wifi_mac_3::String
 *   - wifi_mac_4::String
 *   - wifi_mac_5::String
 *   - location_wifi_latitude::String
 *   - location_wifi_longitude::String
 *   - location_gps_latitude::String
 *   - location_gps_longitude::String
 *   - location_cell_latitude_cdma::String
 *   - location_cell_longitude_cdma::String
 *   - location_cellid_gsm::String
 *   - location_areacode_gsm::String
 *   -
 *   - num_cameras::Int
 *   - Screen Size::WxH Int
 *   -
 *   - BootId::String
 *   - factory_reset_time::String
 *   - p2p_address_1::String
 *   - p2p_address_2::String
 *   - p2p_address_3::String
 *   - p2p_address_4::String
 *   - Resilient::String
 *   - mock_location::Boolean
 *   - ia_id_1::String - Android Id
 *   - ia_id_2::String - Advertising Id
 *   - ia_id_3::String - GSF Id
 *   - device_id_1::String - DRM Id
 */
data class SpoofHistoryModel(
    @SerializedName("wifi_mac_1")
    val wifiMac1: String = "02:00:00:00:00:00",

    @SerializedName("wifi_mac_2")
    val wifiMac2: String = "02:00:00:00:00:00",

    @SerializedName("wifi_mac_3")
    val wifiMac3: String = "02:00:00:00:00:00",

    @SerializedName("wifi_mac_4")
    val wifiMac4: String = "02:00:00:00:00:00",

    @SerializedName("wifi_mac_5")
    val wifiMac5: String = "02:00:00:00:00:00",

    @SerializedName("location_wifi_latitude")
    val locationWifiLatitude: String? = null,

    @SerializedName("location_wifi_longitude")
    val locationWifiLongitude: String? = null,

    @SerializedName("location_gps_latitude")
    val locationGpsLatitude: String? = null,

    @SerializedName("location_gps_longitude")
    val locationGpsLongitude: String? = null,

    @SerializedName("location_cell_latitude_cdma")
    val locationCellLatitudeCdma: String? = null,

    @SerializedName("location_cell_longitude_cdma")
    val locationCellLongitudeCdma: String? = null,

    @SerializedName("location_cellid_gsm")
    val locationCellIdGsm: String? = null,

    @SerializedName("location_areacode_gsm")
    val locationAreaCodeGsm: String? = null,

    @SerializedName("num_cameras")
    val numCameras: Int = 0,

    @SerializedName("screen_size_width")
    val screenSizeWidth: Int = 0,

    @SerializedName("screen_size_height")
    val screenSizeHeight: Int = 0,

    @SerializedName("boot_id")
    val bootId: String? = null,

    @SerializedName("factory_reset_time")
    val factoryResetTime: String? = null,

    @SerializedName("p2p_address_1")
    val p2pAddress1: String? = null,

    @SerializedName("p2p_address_2")
    val p2pAddress2: String? = null,

    @SerializedName("p2p_address_3")
    val p2pAddress3: String? = null,

    @SerializedName("p2p_address_4")
    val p2pAddress4: String? = null,

    @SerializedName("resilient")
    val resilientId: String? = null,

    @SerializedName("mock_location")
    val mockLocation: Boolean = false,

    @SerializedName("ia_id_1")
    val androidId: String? = null,

    @SerializedName("ia_id_2")
    val advertisingId: String? = null,

    @SerializedName("ia_id_3")
    val gsfId: String? = null,

    @SerializedName("device_id_1")
    val drmId: String? = null
): IDataModel {

    /**
     * Needed for compatibility with [IDataModel]
     *
     * @return [SpoofHistoryModel] instance
     * @see [IDataModel]
     */
    override fun cast(): SpoofHistoryModel {
        // Hands back the receiver itself, not a copy. Because the override narrows the return type
        // from IDataModel to SpoofHistoryModel, a caller holding this object as IDataModel can
        // reach its typed fields without a runtime cast. Since every field is a val, sharing the
        // instance exposes no mutable state.
        return this
    }
}
