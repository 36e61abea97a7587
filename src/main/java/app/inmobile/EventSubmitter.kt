/*
 * Gathers device values for one event and uploads them with metadata. dispatch activates two
 * steps, registers the payload and may start digest collection concurrently. It then builds event
 * clients from resolved values, the extras and a LogCollectionService bundle, awaits the digest,
 * and returns the uploader's result. The bundle feeds both the clients and the Metadata, so it
 * must be fetched before either is built.
 */
package app.inmobile

import com.belnevio.MMEConstants
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Metadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class EventSubmitter(
    val hub: SdkController,
    val payload: Map<String, Any?>,
    val eventType: MMEConstants.MLEventType,
    val digestEnabled: Boolean,
    val extraEvents: List<Any?>,
    val extras: Map<String, Any?>?,
    val sessionId: String?,
) {
    suspend fun dispatch(scope: CoroutineScope): Any? {
        StepActivator.activate(
            SdkController.registryOf(hub),
            listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
        )
        SdkController.registryOf(hub).call(197410, payload)
        // Because of short-circuit evaluation, the collection service is queried only when
        // digestEnabled is false.
        val collected = if (!digestEnabled &&
            !((SdkController.route(209610, hub) as LogCollectionService)
                .dispatch(56055, "android_message_digest") as Boolean)
        ) {
            null
        } else {
            // the message digest is collected concurrently when enabled locally or by the service
            scope.async(block = PackageDigestCollector(hub, null))
        }

        val gdisEnabled = SdkController.registryOf(hub).call(138912, ActivationStep.GDIS) as Boolean
        // The third key is requested only when GDIS is enabled, which matches the lookup guarded
        // by the same flag further down.
        val digestKeys = mutableListOf(StringTable.dispatch(63364), StringTable.dispatch(114545))
        if (gdisEnabled) {
            digestKeys.add(StringTable.dispatch(65804))
        }

        val dataResolver = SdkController.route(36581, hub) as DataResolver
        val values = dataResolver.resolveAll(digestKeys)
        val eventClients = mutableListOf<Any?>()
        (values.get(StringTable.dispatch(63364)) as String?)?.let {
            eventClients.add(SdkController.logFactoryOf(hub).create(99918, it))
        }

        val collectionService = SdkController.route(209610, hub) as LogCollectionService
        // Each extra event must be an EventDescriptor, or the cast throws ClassCastException.
        val digestBundle = collectionService
            .dispatch(185213, extraEvents.map { (it as EventDescriptor).key() }) as EventPayloadBundle

        extras?.let {
            eventClients.add(
                DefaultServiceImpl.createFromMap(SdkController.logFactoryOf(hub), it)
            )
        }

        val logFactory = SdkController.logFactoryOf(hub)
        // The Long read from the bundle is divided by 1000.0f, so 2500 becomes 2.5f. A null there
        // makes the cast throw.
        eventClients.add(
            logFactory.create(
                31683,
                SdkController.route(202305) as String?,
                digestBundle.read(95050) as Map<*, *>?,
                sessionId,
                values.get(StringTable.dispatch(114545)) as String?,
                digestBundle.read(202280) as String?,
                (digestBundle.read(185220) as Long) / 1000.0f,
                null
            )
        )
        if (gdisEnabled) {
            val versionName = values.get(StringTable.dispatch(65804)) as String?
            eventClients.add(SdkController.logFactoryOf(hub).create(170595, versionName))
        }

        // Unlike the nullable read above, this cast throws if the bundle holds no map under that
        // key.
        val digestKeyNames = (digestBundle.read(95050) as Map<*, *>).keys.toMutableList()
        // The digest's key name and its client are appended last, after the GDIS client, and await
        // suspends until the async block finishes.
        if (collected != null) {
            digestKeyNames.add("android_message_digest")
            eventClients.add(collected.await())
        }

        val uploader = SdkController.route(24401, hub) as LogUploader
        val metadataBuilder = SdkController.route(204737, hub) as MetadataBuilder
        val metadata = metadataBuilder.build(
            26809,
            sessionId,
            DisabledLogs((digestBundle.read(31687) as Collection<String>).toList()),
            digestKeyNames
        ) as Metadata
        return uploader.upload(70675, eventClients, metadata)
    }
}
