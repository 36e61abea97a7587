/*
 * Acts as a (Throwable?) -> Unit error hook that hands a non-null throwable to the byte-array
 * callback as a null result with an InMobileException built from code 6006.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/*
 * Convert an exception into a null result for the callback
 */
internal class ByteArrayCallbackErrorHandler(
    private val callback: InMobileByteArrayCallback
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Bio.trace()

        if (e != null) {
            try {
                callback.onComplete(
                    null,
                    e.asInMobileException("6006")
                )
            } catch (e: Exception) {
                // Exceptions thrown by the callback are logged here instead of propagating out of
                // the hook.
                e.bio()
            }
        }
    }
}
