/*
 * Checks its parameters, sends a customer response through the shared MMECore controller, and
 * reports the outcome to the callback. Each of three checks reports its own
 * InvalidParameterException and returns early, so the controller is called only when all three
 * pass. The returned Unit means the callback ran without throwing, and null means it threw.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal class SendCustomerResponseCoroutine(
    private val serverUrl: String?,
    private val callback: InMobileCallback<Map<String, Any?>>,
    private val message: InAuthenticateMessage?,
    private val baseUrl: String?,
    private val headers: Map<String, String>?,
    private val customerData: String?,
    private val priorityOverride: String?
) {
    suspend operator fun invoke(scope: Any?): Unit? {
        if (serverUrl == null || serverUrl.isEmpty()) {
            callback.onComplete(
                null,
                InvalidParameterException(
                    "MISSING PARAMETER: SERVER URL",
                    "3180",
                    "Server url is null or empty"
                )
            )
            return Unit
        }
        // A message whose confirmationID is null or empty fails with 3114 just as a null message
        // does.
        if (message == null || message.confirmationID.isNullOrEmpty()) {
            callback.onComplete(
                null,
                InvalidParameterException(
                    "INVALID INAUTHENTICATE MESSAGE",
                    "3114",
                    "InAuthenticateMessage is null or empty"
                )
            )
            return Unit
        }
        // A missing base url reuses the server-url title and detail, and only code 3115 sets it
        // apart from 3180.
        if (baseUrl == null || baseUrl.isEmpty()) {
            callback.onComplete(
                null,
                InvalidParameterException(
                    "MISSING PARAMETER: SERVER URL",
                    "3115",
                    "Server url is null or empty"
                )
            )
            return Unit
        }
        ApiStats.store("MMEController:sendCustomerResponse:", "MMEController:sendCustomerResponse:")
        Bio.trace()
        // A non-null priorityOverride wins, and otherwise the message's own priority is sent.
        val result = MMECore.getInstance().mmeController.sendCustomerResponse(
            serverUrl!!,
            message!!,
            baseUrl!!,
            headers,
            customerData,
            priorityOverride ?: message.priority
        )
        Bio.trace()
        // Failures raised by the callback are logged, not propagated.
        return try {
            // Code 3001 is prepended to any controller error, and the result and error are both
            // handed to onComplete, so the callback gets whatever the controller returned in each.
            val error = result.error?.also { it.prependCode("3001") }
            callback.onComplete(result.result, error)
            Unit
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        }
    }
}
