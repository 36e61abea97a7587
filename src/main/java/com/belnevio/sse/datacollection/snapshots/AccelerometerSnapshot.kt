package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.AccelerometerModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.AccelerometerValues

internal object AccelerometerSnapshot : ISnapshot {
    override fun capture() : ModelListWrapper<AccelerometerModel> {
        // The result is always a one-element list holding whatever the accelerometer source
        // returns for SNAPSHOT, so callers read it like any other snapshot list.
        return ModelListWrapper(
            listOf(
                MMECore.getInstance().dataSources[DataSources.ACCELEROMETER].get(AccelerometerValues.SNAPSHOT)
            )
        )
    }

    override fun getSnapshotType() : Snapshots {
        return Snapshots.ACCELEROMETER
    }
}
