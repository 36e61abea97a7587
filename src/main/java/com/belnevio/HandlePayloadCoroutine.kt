package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import license.CoroutineScope

/*
 * Handles the payload.
 *
 * If successful, data related to the result will be sent to the callback
 * Otherwise the callback will have an InMobileException to describe the error encountered.
 */
internal class HandlePayloadCoroutine(
    private val payload: ByteArray?,
    private val callback: InMobileCallback<Map<String, Any>>
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null or empty payload is answered with error 1253, and the return keeps MME from
            // ever being called.
            if (payload == null || payload.isEmpty()) {
                Bio.trace()

                callback.onComplete(
                    null, InvalidParameterException(
                        "MISSING_PARAMETER : OPAQUE_OBJECT",
                        "1253",
                        "OpaqueObject is null or empty"
                    )
                )
                return
            }
        } catch (e: Exception) {
            e.bio()
            return
        }

        Bio.trace()

        // Get a reference to MME
        val mme = MMECore.instance.mme

        // Send the payload to the method and wait for a result
        val result = mme.handlePayload(payload!!)
        Bio.trace()

        // Record the API stats
        ApiStats.store("MME:handlePayload:", "MME:handlePayload:")

        Bio.trace()

        // Failures while building or delivering the result, including those thrown by the
        // callback, are logged rather than propagated.
        try {
            val callbackData = result.result

            var ime: InMobileException? = null

            // An MME error gets 6009 prepended to its code; result and error reach the callback
            // together, either possibly null.
            result.error?.let {
                it.prependCode("6009")
                ime = it
            }

            // Send the payload back to the caller
            (callback as InMobileCallback<Any?>).onComplete(
                callbackData,
                ime
            )
        } catch (e: Exception) {
            e.bio()
        }
    }
}
