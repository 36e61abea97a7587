/*
 * Gson model of an application object: a type string required by IApplicationObject, plus optional
 * UbaData, serialized under "type" and "data".
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.UbaData

data class UbaApplicationObject(
    @SerializedName("type")
    override var type: String,
    @SerializedName("data")
    var data: UbaData? = null
) : IApplicationObject
