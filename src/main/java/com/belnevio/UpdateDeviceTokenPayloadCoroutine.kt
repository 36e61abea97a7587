/*
 * Runs as a coroutine block that has the MME core build an update-device-token payload from
 * deviceToken, records the call with ApiStats, and hands the ByteArray result plus any error, with
 * 4013 prepended, to the callback.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import license.CoroutineScope

internal class UpdateDeviceTokenCoroutine(
    private val deviceToken: String,
    private val callback: InMobileCallback<ByteArray>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Bio.trace()
        // Exceptions from this call are not inside the try below and propagate out of invoke.
        val result = MMECore.instance.mme.generateUpdateDeviceTokenPayload(deviceToken)
        Bio.trace()
        ApiStats.store("MME:generateUpdateDeviceTokenPayload:", "MME:generateUpdateDeviceTokenPayload:")
        Bio.trace()
        // Only exceptions thrown by the callback are caught, and they go to bio().
        try {
            callback.onComplete(result.result, result.error?.apply { prependCode("4013") })
        } catch (ex: Exception) {
            ex.bio()
        }
    }
}
