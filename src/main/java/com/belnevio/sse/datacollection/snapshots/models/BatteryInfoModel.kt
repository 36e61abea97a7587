/*
 * Holds one battery reading as string fields; only technology may be null, and its annotation
 * marks it to be serialized even when null.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

data class BatteryInfoModel(
    val health: String,
    val level: String,
    val plugged: String,
    val present: String,
    val scale: String,
    val status: String,
    @field:SerializeNull val technology: String? = null,
    val temperature: String,
    val voltage: String,
) : IDataModel {

    /**
     * Returns this same instance, typed as BatteryInfoModel, with no copy made.
     */
    override fun cast(): BatteryInfoModel = this

}
