package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.ModularArithmetic
import com.belnevio.sse.datacollection.IDataModel

/**
 * Data class that defines the telephony info related to the device.
 * @property cellTowerId The cellular network connected cell tower's identifier.
 * @property localAreaCode The cellular network connected cell tower's local area code.
 * @property mobileCountryCode The mobile country code (MCC).
 * @property isoCountryCode The ISO country code.
 * @property mobileNetworkCode The mobile network code (MNC).
 * @property cellTowerLongitude The cellular network connected cell tower's longitude.
 * @property cellTowerLatitude The cellular network connected cell tower's latitude.
 * @property subscriberId The subscriber ID.
 * @property networkType The network type the device is connected to.
 * @property phoneType The device's phone type.
 * @property simState The SIM card's state.
 * @property networkName The name of the network.
 * @property groupIdentifierLevel1 The group identifier level 1 (GID1).
 * @property mmsUserAgentProfile The user agent profile used for Multimedia Messaging Service.
 * @property mmsUserAgent The user agent string used for Multimedia Messaging Service.
 * @property networkCountryIso The network's ISO country code.
 * @property phoneCount The number of phones available.
 * @property hasIccCard `true` if an ICC card is present in the device.
 * @property hearingAidCompatible `true` if the device is hearing aid compatible.
 * @property isNetworkingRoaming `true` if the device is roaming on the network.
 * @property isSmsCapable `true` if the device supports sending and receiving SMS messages.
 * @property isTtyModeSupported `true` if the device supports TTY mode.
 * @property isVoiceCapable `true` if the device is voice capable.
 * @property isWorldPhone `true` if the device is a world phone.
 */

data class TelephonyInfoModel(
        @SerializedName("cell_tower_id") val cellTowerId: String? = null,
        @SerializedName("local_area_code") val localAreaCode: String? = null,
        @SerializedName("mobile_country_code") val mobileCountryCode: String? = null,
        @SerializedName("iso_country_code") val isoCountryCode: String? = null,
        @SerializedName("mobile_network_code") val mobileNetworkCode: String? = null,
        @SerializedName("cell_tower_longitude") val cellTowerLongitude: String? = null,
        @SerializedName("cell_tower_latitude") val cellTowerLatitude: String? = null,
        @SerializedName("subscriber_id") val subscriberId: String? = null,
        @SerializedName("network_type") val networkType: String? = null,
        @SerializedName("phone_type") val phoneType: String? = null,
        @SerializedName("sim_state") val simState: String? = null,
        @SerializedName("network_name") val networkName: String? = null,
        @SerializedName("group_identifier_level1") val groupIdentifierLevel1: String? = null,
        @SerializedName("mms_user_agent_profile") val mmsUserAgentProfile: String? = null,
        @SerializedName("mms_user_agent") val mmsUserAgent: String? = null,
        @SerializedName("network_country_iso") val networkCountryIso: String? = null,
        @SerializedName("phone_count") val phoneCount: Int? = null,
        @SerializedName("has_icc_card") val hasIccCard: Boolean? = null,
        @SerializedName("hearing_aid_compatible") val hearingAidCompatible: Boolean? = null,
        @SerializedName("is_network_roaming") val isNetworkingRoaming: Boolean? = null,
        @SerializedName("is_sms_capable") val isSmsCapable: Boolean? = null,
        @SerializedName("is_tty_mode_supported") val isTtyModeSupported: Boolean? = null,
        @SerializedName("is_voice_capable") val isVoiceCapable: Boolean? = null,
        @SerializedName("is_world_phone") val isWorldPhone: Boolean? = null
) : IDataModel {
    // These counters are shared by every instance, are not synchronized, and are read and
    // overwritten by cast and castThis.
    companion object {
        @JvmField
        var stepSeed = 1
        @JvmStatic
        fun getZeroSeed() = 0

        @JvmField
        var stateCounter = 4
        @JvmStatic
        fun getFiftySixSeed() = 56

        @JvmField
        var stateMarker: Int = 0
        @JvmStatic
        fun getUnitSeed() = 1

        @JvmField
        var modulusBase = 2
        @JvmStatic
        fun getAltModulus() = 2
    }

    // The state checks below only update the shared counters; the result is always this instance.
    override fun cast(): IDataModel {
        // With stepSeed 1 this is n*(n+1) % modulusBase. The product of two consecutive integers
        // is even, so with modulusBase 2 it is 0: for example (4+1)*4 = 20 and 20 % 2 = 0. The
        // branch therefore runs only when stateMarker is non-zero.
        if (((((stateCounter + stepSeed) * stateCounter) % modulusBase) != stateMarker)) {
            if ((ModularArithmetic.combine(stepSeed,stateCounter,stateCounter,modulusBase) != stateMarker)) {
                stateCounter = getFiftySixSeed()
                stateMarker = 20

            }
            // Whatever the inner branch set, the counters end here at 27 and 21.
            stateCounter = 27
            stateMarker = 21
        }
        return castThis()
    }

    // Returns the concrete type, so callers get a TelephonyInfoModel without casting the
    // IDataModel.
    fun castThis(): TelephonyInfoModel {
        // (56+1)*56 = 3192 and 3192 % 2 = 0, so this resets the counters only while stateMarker is
        // non-zero. After it runs, stateCounter is 56.
        if ((((getFiftySixSeed() + stepSeed) * getFiftySixSeed()) % modulusBase) != stateMarker) {
            stateCounter = getFiftySixSeed()
            stateMarker = 99
        }
        // While stepSeed is 1 and modulusBase is 2 this is always false, for the same even-product
        // reason. Int overflow does not change that, since wraparound keeps parity.
        if ((((stateCounter + stepSeed) * stateCounter) % modulusBase) != 0) {
            stateCounter = getFiftySixSeed()
            stateMarker = getFiftySixSeed()
        }
        return this
    }
}
