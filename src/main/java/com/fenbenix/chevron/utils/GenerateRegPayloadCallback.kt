/*
 * Resumes a suspended coroutine from the SDK's byte-array callback: an error or missing bytes
 * raise an exception in the caller, and otherwise the bytes arrive Base64-encoded.
 */
package com.fenbenix.chevron.utils

import android.util.Base64
import com.belnevio.InMobileByteArrayCallback
import com.belnevio.InMobileException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GenerateRegPayloadCallback(
    private val continuation: Continuation<String>
) : InMobileByteArrayCallback {
    override fun onComplete(bytes: ByteArray?, e: InMobileException?) {
        // The SDK's error wins; IllegalStateException covers the case of no bytes and no error.
        if (e != null || bytes == null) {
            continuation.resumeWithException(e ?: IllegalStateException("generateRegistrationPayload result is null"))
        } else {
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            continuation.resume(base64 ?: "")
        }
    }
}
