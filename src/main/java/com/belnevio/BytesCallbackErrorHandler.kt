/*
 * Acts as a (Throwable?) -> Unit error hook that logs the throwable, then reports a non-null one
 * to the ByteArray callback as a null result with a 4013-coded InMobileException.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/*
 * Convert an exception into a null result for the callback
 */
internal class BytesCallbackErrorHandler(
        private val callback: InMobileCallback<ByteArray>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Bio.trace()
        e.bio()

        // A null throwable ends here without calling the callback.
        if (e != null) {
            try {
                callback.onComplete(
                    null,
                    e.asInMobileException("4013")
                )
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
