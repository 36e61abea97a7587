/*
 * Fetches pending messages from a server through the core's controller and delivers the result or
 * the error to the caller's callback. Nothing is returned. A null server URL is reported to the
 * callback at once, without touching the core or recording stats.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal class MMEControllerPendingMessages(
    private val serverUrl: String?,
    private val callback: InMobileCallback<List<InAuthenticateMessage>>
) {
    suspend fun run() {
        if (serverUrl == null) {
            callback.onComplete(
                null,
                InvalidParameterException("MISSING PARAMETER: SERVER URL", "3180", "Server url is null or empty")
            )
            return
        }
        ApiStats.store(tag, tag)
        Bio.trace()
        val operationResult = MMECore.getInstance().mmeController.getPendingMessagesFromServer(serverUrl!!)
        Bio.trace()
        try {
            // Any error gets code "3008" prepended first. Exceptions thrown by the callback itself
            // are caught here, so they never escape run.
            callback.onComplete(operationResult.result, operationResult.error?.apply { prependCode("3008") })
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is ignored without logging
        } catch (e: Exception) {
            e.bio()
        }
    }

    companion object {
        private val tag = "MMEController:getPendingMessagesFromServer:"
    }
}
