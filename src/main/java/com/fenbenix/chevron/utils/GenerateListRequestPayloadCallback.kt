/*
 * Turns a byte-array SDK callback into a coroutine result: the suspended caller resumes once,
 * either with the bytes as Base64 text or with an exception.
 */
package com.fenbenix.chevron.utils

import android.util.Base64
import com.belnevio.InMobileByteArrayCallback
import com.belnevio.InMobileException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GenerateListRequestPayloadCallback(
    private val continuation: Continuation<String>
) : InMobileByteArrayCallback {
    override fun onComplete(bytes: ByteArray?, error: InMobileException?) {
        // Null bytes without an error also count as failure and are raised as
        // IllegalStateException.
        if (error != null || bytes == null) {
            continuation.resumeWithException(error ?: IllegalStateException("generateDeltaRequestPayload result is null"))
        } else {
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            continuation.resume(base64 ?: "")
        }
    }
}
