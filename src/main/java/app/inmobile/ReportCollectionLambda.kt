/*
 * Builds a list of application objects and submits it as one report. The config is reset first.
 * The public-key encoder then starts asynchronously in the given scope while a batch of
 * identifiers is resolved. Optional entries come from the extras, the enrollment data and the
 * first identifier. Last comes an entry that combines the awaited encoder output with the account
 * and the identifiers.
 */
package app.inmobile

import com.belnevio.sse.models.IApplicationObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ReportCollectionLambda(
    private val provider: SdkController,
    private val extras: Map<*, *>?,
    private val appData: AuthenticateEnrollment?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        SdkController.getConfig(provider).reset(131608)
        val result = mutableListOf<IApplicationObject>()
        // The encoder starts before identifier resolution, so the two can overlap. It is awaited
        // only after the optional entries are added.
        val apkJob = scope.async(block = PublicKeyEncoder(provider))
        val dataResolver = SdkController.route(36581, provider) as DataResolver
        val ids = listOf(
            StringTable.lookup(63364),
            StringTable.lookup(212022),
            StringTable.lookup(136473),
            StringTable.lookup(77988),
            StringTable.lookup(114545),
            StringTable.lookup(77991)
        )
        val idResult = dataResolver.resolveAll(ids)
        // Entries are added in a fixed order: extras, enrollment, first identifier, then the
        // combined entry. Missing inputs are skipped rather than failing.
        extras?.let { map ->
            result.add(DefaultServiceImpl.create(SdkController.getHelper(provider), map))
        }
        appData?.let { data ->
            val deleteNode = SdkController.route(131625, provider) as MessageRepository
            result.add(deleteNode.handle(177905, data.dispatch(114542) as String) as IApplicationObject)
        }
        (idResult.get(StringTable.lookup(63364)) as String?)?.let {
            result.add(SdkController.getHelper(provider).build(99918, it))
        }
        // The helper is taken before waiting for the deferred result
        val helper = SdkController.getHelper(provider)
        // This suspends until the encoder finishes. Its result must be a ByteArray, or the cast
        // below throws.
        val apkData = apkJob.await()
        result.add(
            helper.build(
                204715,
                (apkData as ByteArray).toHexString(),
                SdkController.getConfig(provider).account.accountID,
                idResult.get(StringTable.lookup(114545)) as String?,
                mapOf(
                    "androidID" to idResult.get(StringTable.lookup(212022)),
                    "ia_id_2" to idResult.get(StringTable.lookup(136473)),
                    "ia_id_3" to idResult.get(StringTable.lookup(114545)),
                    "anomaly_id_1" to idResult.get(StringTable.lookup(77988)),
                    "resilientID" to idResult.getOrNull(StringTable.lookup(77991))
                )
            )
        )
        val submitRepository = SdkController.route(24401, provider) as OpaqueObjectService
        // The caller receives whatever the submission returns, typed as Any?.
        return OpaqueObjectService.submit(submitRepository, result)
    }
}
