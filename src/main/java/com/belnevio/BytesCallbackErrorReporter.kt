/*
 * Works as a (Throwable?) -> Unit error hook that logs the throwable and, when it is non-null,
 * completes the ByteArray callback with no data and a 4013-coded InMobileException.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/*
 * Convert an exception into a null result for the callback
 */
internal class BytesCallbackErrorReporter(
        private val callback: InMobileCallback<ByteArray>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Bio.trace()
        e.bio()

        if (e != null) {
            try {
                callback.onComplete(
                    null,
                    e.asInMobileException("4013")
                )
            } catch (e: Exception) {
                // A failure inside the callback is only logged, so it does not escape this
                // reporter.
                e.bio()
            }
        }
    }
}
