package com.belnevio.sse.datacollection.snapshots

import com.belnevio.FlavorHelper
import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.RootModel
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.RootValues

/**
 * A [ISnapshot] that obtains a [RootModel] by using the root [IDataSource]
 */
internal object RootSnapshot : ISnapshot {
    override val snapshotType: Snapshots
        get() = Snapshots.ROOT

    /**
     * Returns a [ModelListWrapper] with a list containing a single [RootModel] object
     */
    override fun capture(): ModelListWrapper<RootModel> {
        // Looks up the root data source once so that the failure path below reads its SDK and
        // signature-file values from the same source.
        val rootSource = MMECore.instance.dataSources.get(DataSources.ROOT)

        // Attempt to obtain and return a RootModel object
        val rootModel: RootModel = (rootSource.get(RootValues.ROOT) as InMobileResult<*>).run {
            when (isSuccess) {
                // A successful result carrying a null RootLog still produces an empty RootModel,
                // so the wrapper always holds exactly one model.
                true -> (result as RootLog?)?.let { FlavorHelper.getRootModel(it) } ?: RootModel()
                false -> handleException(error, rootSource)
            }
        }

        return ModelListWrapper(listOf(rootModel))
    }

    /**
     * Handles exceptions thrown while calculating a [RootLog]
     *
     * Builds a [RootModel] describing the failure. If no exception occurred, an empty [RootModel] is returned
     */
    private fun handleException(exception: InMobileException?, rootSource: IDataSource): RootModel {
        // Only these two exception messages produce a COMPROMISED model. A null exception or any
        // other message yields an empty RootModel.
        return when (exception?.message) {
            "MISSING_ROOT_SIGNATURES" -> RootModel(
                status = "COMPROMISED",
                reason = "MISSING_SIGFILE",
                sdkVersion = rootSource.get(RootValues.SDK_VERSION) as String,
                sigfileFormat = rootSource.get(RootValues.ROOT_VERSION) as String,
                sigfileVersion = rootSource.getOrNull(RootValues.SIGFILE_VERSION) as String?
            )
            "SIGFILE_CORRUPT" -> RootModel(
                status = "COMPROMISED",
                reason = "DECRYPTION_FAILURE",
                sdkVersion = rootSource.get(RootValues.SDK_VERSION) as String,
                sigfileFormat = rootSource.get(RootValues.ROOT_VERSION) as String,
                sigfileVersion = rootSource.getOrNull(RootValues.SIGFILE_VERSION) as String?
            )
            else -> RootModel()
        }
    }
}
