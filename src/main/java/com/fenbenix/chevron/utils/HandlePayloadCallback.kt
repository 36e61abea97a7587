/*
 * Completes a coroutine that only needs to know whether the SDK processed a payload, and ignores
 * the returned map.
 */
package com.fenbenix.chevron.utils

import com.belnevio.InMobileException
import com.belnevio.InMobileStringObjectMapCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class HandlePayloadCallback(
    private val continuation: Continuation<Unit>
) : InMobileStringObjectMapCallback {
    override fun onComplete(map: Map<String, Any>?, e: InMobileException?) {
        // Only an error fails the call; a null map still resumes normally with Unit.
        if (e != null) {
            continuation.resumeWithException(e)
        } else {
            continuation.resume(Unit)
        }
    }
}
