/*
 * Supplies root-detection results as JSON. Two resolved identifiers are advertised, and querying
 * one runs the detector with or without root. The resulting RootModel is encoded into a
 * single-element JsonArray. A detector failure other than cancellation is reported and replaced by
 * a COMPROMISED model, so a known identifier gives an array instead of passing on the detector's
 * error.
 */
package app.inmobile

import com.belnevio.sse.models.RootModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.encodeToJsonElement
import kotlin.coroutines.cancellation.CancellationException

class RootReportRepository(
    val json: Json,
    val rootDetection: JsonKeyProvider,
) : DataProvider {

    val checks = listOf(
        TextResolver.resolve(173042),
        TextResolver.resolve(60941),
    )

    override fun getRootReports(): List<DataIdentifier> = checks

    /**
     * Unknown identifiers give null instead of an array.
     */
    override suspend fun queryRootStatus(type: DataIdentifier): JsonArray? = when (type) {
        TextResolver.resolve(173042) -> collectReports(useRoot = false)
        TextResolver.resolve(60941) -> collectReports(useRoot = true)
        else -> null
    }

    private suspend fun collectReports(useRoot: Boolean): JsonArray {
        val model = try {
            val report = rootDetection.fetchRootLog(useRoot)
            val built = RootModel(
                rootStatus = report.rootStatus,
                rootReasonCode = report.rootReasonCode,
                sdkVersion = report.sdkVersion,
                rootVersion = report.rootVersion,
                sigFileVersion = report.sigFileVersion,
                rootedApps = report.rootList,
            )
            // When the flag is off, the rooted-app list is emptied and the other fields are kept.
            if (!ConfigProvider2.flag(221771)) built.copy(rootedApps = emptyList()) else built
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation does not turn into a failure
            // report.
            throw ex
        } catch (ex: Throwable) {
            ErrorReporter.report(ex)
            RootModel(
                rootStatus = "COMPROMISED",
                rootReasonCode = "DECRYPTION_FAILURE",
                sdkVersion = rootDetection.version(),
                rootVersion = rootDetection.version(),
                sigFileVersion = rootDetection.sigFileVersion(),
                rootedApps = null,
            )
        }
        return JsonArray(listOf(json.encodeToJsonElement(model)))
    }
}
