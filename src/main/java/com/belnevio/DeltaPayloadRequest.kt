/*
 * Builds a delta request payload through MMECore's MME from a list of request selections and a
 * parameter string, and reports the outcome only through the callback. The input is validated
 * first, then the MME call runs, its use is recorded in ApiStats, and the result or error is
 * handed to onComplete.
 */
package com.belnevio

import license.CoroutineScope

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

import android.content.pm.PackageManager

/**
 * Genrate Delta Payload Request use case
 */
internal class DeltaPayloadRequest(
    private val requestSelectionList :List<String>?,
    private val requestParameter: String,
    private val callback: InMobileByteArrayCallback
) {
    // get delta payload request with request selections list
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // A null or empty list is answered with a 1215 InvalidParameterException, and no MME
            // call is made.
            if (requestSelectionList.isNullOrEmpty()) {
                val error = InvalidParameterException(
                    "MISSING_PARAMETER : REQUEST_SELECTION_LIST",
                    "1215",
                    "RequestSelectionList is null or empty"
                )
                callback.onComplete(null, error)
                return
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored without logging
        } catch (e: Exception) {
            e.bio()
        }
        Bio.trace()
        val mme = MMECore.getInstance().mme
        val response = mme.generateDeltaRequestPayload(requestSelectionList!!, requestParameter)
        Bio.trace()
        ApiStats.store(
            "MME:generateDeltaRequestPayload:",
            "MME:generateDeltaRequestPayload:"
        )
        Bio.trace()
        try {
            val result = response.result as ByteArray?
            val exception = response.error
            // An MME error gets code 6007 prepended before it reaches the callback, and the result
            // may be null alongside it.
            exception?.prependCode("6007")
            callback.onComplete(result, exception)
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored without logging
        } catch (e: Exception) {
            e.bio()
        }
    }
}
