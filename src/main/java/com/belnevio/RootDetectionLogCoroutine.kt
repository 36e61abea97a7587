/*
 * Runs as a coroutine block that asks the MME core for the root detection state, records the call
 * with ApiStats, then passes the result cast to RootLog? and any error, with 6013 prepended, to
 * the callback.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import license.CoroutineScope

internal class RootDetectionLogCoroutine(
    private val rootCheck: Boolean,
    private val callback: InMobileRootLogCallback
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Bio.trace()
        // This call sits outside the try, so exceptions from it propagate out of invoke.
        val result = MMECore.instance.mme.getRootDetectionState(rootCheck)
        Bio.trace()
        ApiStats.store("MME:getRootDetectionState:", "MME:getRootDetectionState:")
        Bio.trace()
        // Only exceptions thrown by the callback are caught here, and they go to bio().
        try {
            callback.onComplete(
                result.result as RootLog?,
                result.error?.apply { prependCode("6013") }
            )
        } catch (ex: Exception) {
            ex.bio()
        }
    }
}
