/*
 * Answers root-detection lookups for the data-collection layer: ROOT and DEEP_ROOT run
 * RootDetection through CoroutineBuilders.execute and wrap the RootLog, or a caught
 * InMobileException, in an InMobileResult, while every other key yields null.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.RootValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.utilities.RootDetection
import license.CoroutineBuilders

object RootSource : IDataSource {

    private fun getRootLog(detectHiddenBinaries: Boolean): InMobileResult<RootLog> {
        return try {
            // The flag is passed straight through; only InMobileException is caught, so other
            // exceptions propagate to the caller.
            InMobileResult(success = true, result = CoroutineBuilders.execute { RootDetection.getRootDetectionLog(detectHiddenBinaries) })
        } catch (e: InMobileException) {
            e.bio()
            InMobileResult(success = false, error = e)
        }
    }

    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {

        return when (dataSourceValue) {
            RootValues.ROOT -> {
                // Unchecked cast: T must be InMobileResult<RootLog>, not RootLog, or the caller
                // fails where it uses the value.
                this.getRootLog(false) as T
            }
            RootValues.DEEP_ROOT -> {
                this.getRootLog(true) as T
            }
            RootValues.SDK_VERSION -> {
                null
            }
            RootValues.ROOT_VERSION -> {
                null
            }
            RootValues.SIGFILE_VERSION -> {
                // The signature file version is queried, but no value is returned for it
                RootDetection.getSigFileVersion()
                null
            }
            else -> {
                null
            }
        }
    }

    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        // Throws NullPointerException for SDK_VERSION, ROOT_VERSION, SIGFILE_VERSION and any
        // unlisted key, since getOrNull returns null for all of them.
        return this.getOrNull<T>(dataSourceValue)!!
    }
}
