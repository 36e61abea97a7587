/*
 * Answers no key: getOrNull always returns null, so get always throws a NullPointerException.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues

object EmptySource : IDataSource {
    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        return getOrNull(dataSourceValue)!!
    }

    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        // will never return a value
        return null
    }
}
