/*
 * Stores device identifiers in two parallel batches on the caller's scope and reports success once
 * both batches finish. The first batch launches five store jobs at once and waits for all of them.
 * Only then does the second batch store the hardware ID and the Anomaly ID together. The jobs draw
 * on the impl, boxes and core passed to the constructor.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import license.CoroutineBuilders
import license.CoroutineScope
import license.DeferredAwaiter

internal class RunChecksCoroutine(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {
    suspend operator fun invoke(scope: CoroutineScope): InMobileResult<String> {
        val identifierDeferredList = listOf(
            CoroutineBuilders.async(scope, null, StoreOsP2pIdLambda(impl, boxes, core), 3),
            CoroutineBuilders.async(scope, null, StoreIpCmdP2pIdLambda(impl, boxes, core), 3),
            CoroutineBuilders.async(scope, null, StoreNetInterfaceP2pIdLambda(impl, boxes, core), 3),
            CoroutineBuilders.async(scope, null, StoreP2pAddressCoroutine(impl, boxes, core), 3),
            CoroutineBuilders.async(scope, null, StoreDrmIdCoroutine(core, boxes), 3)
        )
        DeferredAwaiter.awaitAll(identifierDeferredList)

        // The second batch starts only after the first batch has completed.
        val idDeferredList = listOf(
            CoroutineBuilders.async(scope, null, StoreHardwareIdCoroutine(impl, boxes, core), 3),
            CoroutineBuilders.async(scope, null, {
                // Looks up the Anomaly ID in core.ids and leaves the decision to store it to
                // storeIdIfNeeded.
                val id = core.ids[IDs.Anomaly]
                impl.storeIdIfNeeded(boxes, id)
            }, 3)
        )
        DeferredAwaiter.awaitAll(idDeferredList)

        // The result is successful on every return, whatever the jobs stored.
        return InMobileResult(true)
    }
}
