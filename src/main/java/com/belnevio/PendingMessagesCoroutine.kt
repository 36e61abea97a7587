/*
 * Builds a pending-messages request through the MME core, records an API-stats entry, then passes
 * the request bytes and any error to the callback, which is the only result channel.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import license.CoroutineScope

internal class PendingMessagesCoroutine(private val callback: InMobileCallback<ByteArray>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Bio.trace()
        val result = MMECore.getInstance().mme.generatePendingMessagesRequest()
        Bio.trace()
        ApiStats.store("MME:generatePendingMessagesRequest:", "MME:generatePendingMessagesRequest:")
        Bio.trace()
        // Only failures while delivering the result to the callback are logged and swallowed
        try {
            val error = result.error
            // A null error is passed on unchanged; a non-null one gets prependCode("4013") first.
            error?.prependCode("4013")
            callback.onComplete(result.result, error)
        }
        catch (e: Exception) {
            e.bio()
        }
    }
}
