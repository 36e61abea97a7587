/*
 * Unregisters the given key through the core's controller and passes the result map or the error
 * to the callback. Code "7001" is prepended to any error.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.utilities.ApiStats

internal class MMEControllerUnregister(private val key: String,
                                       private val callback: InMobileCallback<Map<String, Any>>) {
    suspend fun run() {
        ApiStats.store("a_apiStatsMMEControllerUnregister", tag)
        val operationResult = MMECore.getInstance().mmeController.unregister(key)
        // Only the callback call is guarded. A NameNotFoundException from it is dropped, and any
        // other exception is logged through bio rather than rethrown.
        try {
            callback.onComplete(operationResult.result, operationResult.error?.apply { prependCode("7001") })
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is ignored without logging
        } catch (e: Exception) {
            e.bio()
        }
    }

    companion object {
        private val tag = "MMEController:unregister:"
    }

}
