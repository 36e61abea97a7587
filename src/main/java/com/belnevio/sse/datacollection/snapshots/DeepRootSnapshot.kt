/*
 * Turns the root data source's deep root result into a one-element list of RootModel. A successful
 * result copies the RootLog fields into the model. A failed one goes to handleException, which
 * maps two known error messages to a COMPROMISED model and any other failure to a default
 * RootModel.
 */
package com.belnevio.sse.datacollection.snapshots

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.RootModel
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.RootValues

/**
 * Deep root snapshot
 *
 */
internal object DeepRootSnapshot : ISnapshot {

    override fun capture(): IDataModel {
        return captureDeepRoot()
    }

    override fun getSnapshotType(): Snapshots = Snapshots.ROOT_DEEP

    /**
     * Looks up the data sources through MMECore on every call, so each capture reads whatever the
     * root source returns at that moment.
     */
    fun captureDeepRoot(): ModelListWrapper<RootModel> {
        val dataSources = MMECore.getInstance().getDataSources()
        val rootSource = dataSources.get(DataSources.ROOT)
        val deepRootResult = rootSource.get(RootValues.DEEP_ROOT) as InMobileResult

        val item = if (deepRootResult.isSuccess) {
            // A success with a null result still yields an item, the default RootModel, so every
            // branch puts exactly one element in the returned list.
            val rootLog = deepRootResult.result as RootLog?
            if (rootLog == null) {
                RootModel()
            } else {
                RootModel(
                    rootLog.rootStatus,
                    rootLog.rootReasonCode,
                    rootLog.sdkVersion,
                    rootLog.rootVersion,
                    rootLog.sigFileVersion,
                    rootLog.rootList,
                )
            }
        } else {
            handleException(deepRootResult.error, rootSource)
        }
        return ModelListWrapper(listOf(item))
    }

    /**
     * Compares the exception message by exact equality, so a null exception or a null message
     * falls through to the default RootModel.
     */
    private fun handleException(exception: InMobileException?, rootSource: IDataSource): RootModel {
        val exceptionMsg = exception?.message
        // For both known messages, the SDK and root versions are read with get, while the sigfile
        // version uses getOrNull and may be null.
        val model = if (exceptionMsg == "MISSING_ROOT_SIGNATURES") {
            RootModel(
                "COMPROMISED",
                "MISSING_SIGFILE",
                rootSource.get(RootValues.SDK_VERSION) as String,
                rootSource.get(RootValues.ROOT_VERSION) as String,
                rootSource.getOrNull(RootValues.SIGFILE_VERSION) as String?,
            )
        } else if (exceptionMsg == "SIGFILE_CORRUPT") {
            RootModel(
                "COMPROMISED",
                "DECRYPTION_FAILURE",
                rootSource.get(RootValues.SDK_VERSION) as String,
                rootSource.get(RootValues.ROOT_VERSION) as String,
                rootSource.getOrNull(RootValues.SIGFILE_VERSION) as String?,
            )
        } else {
            RootModel()
        }
        return model
    }
}
