/*
 * Forwards a non-null Throwable to an InMobileByteArrayCallback as a null result and an exception
 * converted with code 6010.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/**
 * Failure handler for ByteArray callbacks.
 */
internal class ByteArrayFailureHandler(
    private val callback: InMobileByteArrayCallback
) : (Throwable?) -> Unit {
    override fun invoke(ex: Throwable?) {
        Bio.trace()
        ex.bio()
        // A null Throwable never reaches the callback.
        if (ex == null) return

        // Exceptions thrown by the callback are caught and given to bio() rather than propagated.
        try {
            callback.onComplete(null, ex.asInMobileException("6010"))
        } catch (ex: Exception) {
            ex.bio()
        }
    }
}
