package com.belnevio.sse.datacollection.snapshots

import android.annotation.SuppressLint
import android.location.Location
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.GpsModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.GpsValues

object GpsSnapshot : ISnapshot {

    override fun capture(): IDataModel {
        return captureModels()
    }

    @SuppressLint("MissingPermission")
    fun captureModels(): ModelListWrapper<GpsModel> {

        val models: MutableList<GpsModel> = mutableListOf()
        // Reads the last known location; a stored value that is not a Location makes this cast
        // throw.
        val location = MMECore.getInstance().dataSources
            .get(DataSources.GPS).getOrNull(GpsValues.LAST_KNOWN) as Location?

        location?.let { models.add(GpsModel(
            latitude = it.latitude.toString(),
            longitude = it.longitude.toString(),
            provider = it.provider,
            accuracy = it.accuracy.toString(),
            altitude = it.altitude.toString(),
            speed = it.speed.toString()
        )) }

        // Holds zero or one model: with no location the list stays empty, unlike the polling
        // snapshot's empty model.
        return ModelListWrapper(models)
    }

    override val snapshotType: Snapshots
        get() = Snapshots.GPS
}
