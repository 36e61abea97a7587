/*
 * Adds an app identifier to the shared Metadata fields, which Gson writes under the JSON key
 * app_sku. Every other constructor argument is passed on to Metadata unchanged and in the same
 * order.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Only appId is declared as a property here; the other parameters are plain arguments, so their
 * defaults, including both SDK version strings, apply before they reach Metadata.
 */
class MetadataWithSku(
        @SerializedName("app_sku") val appId: String? = null,
        build_protection: String? = null,
        emulator_score: Int = 0,
        emulator_name: String? = null,
        sdk_version: String = "Android-MME-STL-10.4.1",
        inauthenticate_sdk_version: String? = "Android-INAUTHENTICATE-2.1.0",
        pid: Array<NameValuePair>? = null,
        device_info: Array<NameValuePair>? = null,
        transactionId: String? = null,
        instructionSetImpact: DisabledLogs? = null,
        localLogConfig: List<String>? = null,
        apiStats: List<NameValuePair>? = null
) : Metadata(
        build_protection,
        emulator_score,
        emulator_name,
        sdk_version,
        inauthenticate_sdk_version,
        pid,
        device_info,
        transactionId,
        instructionSetImpact,
        localLogConfig,
        apiStats
)
