/*
 * Adapts the SDK's byte-array completion to a coroutine continuation, resuming the waiting caller
 * with a single-line Base64 string or failing it with the reported error.
 */
package com.fenbenix.chevron.utils

import android.util.Base64
import com.belnevio.InMobileByteArrayCallback
import com.belnevio.InMobileException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GenerateLogPayloadCallback(
    private val continuation: Continuation<String>
) : InMobileByteArrayCallback {
    override fun onComplete(bytes: ByteArray?, error: InMobileException?) {
        if (error != null || bytes == null) {
            continuation.resumeWithException(error ?: IllegalStateException("generateLogPayload result is null"))
        } else {
            // NO_WRAP omits line breaks, so the whole payload comes back as one unbroken string.
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            continuation.resume(base64 ?: "")
        }
    }
}
