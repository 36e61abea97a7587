/*
 * Maps each DataSources case to the singleton source that serves it; the when has no else branch,
 * so every case must be listed here for this to compile.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceRepository

object DataSourceRepository : IDataSourceRepository {
    override fun get(dataSource: DataSources): IDataSource {
        return when (dataSource) {
            DataSources.ACCELEROMETER -> AccelerometerSource
            DataSources.GPS -> GpsSource
            DataSources.MALWARE -> MalwareSource
            DataSources.FRIDA -> FridaSource
            DataSources.ROOT -> RootSource
        }
    }
}
