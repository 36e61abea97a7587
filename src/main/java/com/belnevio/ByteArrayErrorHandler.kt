/*
 * Forwards a non-null Throwable to an InMobileByteArrayCallback as a null result plus an exception
 * converted with code 6007.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/**
 * Error handler for ByteArray callbacks.
 */
internal class ByteArrayErrorHandler(
    private val callback: InMobileByteArrayCallback
) : (Throwable?) -> Unit {
    override fun invoke(ex: Throwable?) {
        Bio.trace()
        ex.bio()
        // A null Throwable stops here, so the callback is never called.
        if (ex == null) return

        // Exceptions the callback throws are caught and handed to bio(), so they never escape
        // invoke.
        try {
            callback.onComplete(null, ex.asInMobileException("6007"))
        } catch (ex: Exception) {
            ex.bio()
        }
    }
}
