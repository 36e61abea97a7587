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

object GpsPollingSnapshot : ISnapshot  {

    override fun capture(): IDataModel {
        return captureModels()
    }

    @SuppressLint("MissingPermission")
    fun captureModels(): ModelListWrapper<GpsModel> {

        val models: MutableList<GpsModel> = mutableListOf()

        // A missing value gives null; a stored value that is not a Location makes this cast throw.
        val location = MMECore.getInstance().dataSources.get(DataSources.GPS)
            .getOrNull(GpsValues.GPS_POLLED) as Location?

        // Without a polled location an empty model is reported instead.
        location?.let {
            // Numbers are kept as their string forms, so an accuracy of 12.5f becomes "12.5".
            models.add(
                GpsModel(
                    latitude = it.latitude.toString(),
                    longitude = it.longitude.toString(),
                    provider = it.provider,
                    accuracy = it.accuracy.toString(),
                    altitude = it.altitude.toString(),
                    speed = it.speed.toString()
                )
            )
        } ?: models.add(GpsModel())

        // The list always holds exactly one model, either filled or empty.
        return ModelListWrapper(models)
    }

    override val snapshotType: Snapshots
        get() = Snapshots.GPS_POLLING
}
