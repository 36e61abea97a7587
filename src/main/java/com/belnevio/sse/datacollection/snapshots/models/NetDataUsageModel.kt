package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

/**
 * Gson maps each field to a snake_case JSON key; byte counts are kept as nullable strings, and
 * every field defaults to null.
 */
data class NetDataUsageModel(
        @SerializedName("connection_type") val connectionType: String? = null,
        @SerializedName("bytes_sent") val bytesSent: String? = null,
        @SerializedName("bytes_received") val bytesReceived: String? = null
) : IDataModel<NetDataUsageModel> {
    /**
     * Returns this same instance, because the model is its own type argument.
     */
    override fun cast(): NetDataUsageModel = this
}
