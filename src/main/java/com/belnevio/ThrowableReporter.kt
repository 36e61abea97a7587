/*
 * Lets a root-log callback act as a (Throwable?) -> Unit handler, logging each throwable and
 * reporting it to the callback as an error with a null result.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class ThrowableReporter(private val callback: InMobileRootLogCallback) :
    (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
        report(t)
    }

    
    private fun report(throwable: Throwable?) {
        Bio.trace()
        throwable.bio()
        // A null throwable never reaches the callback.
        throwable?.let {
            try {
                callback.onComplete(null, it.asInMobileException("6013"))
            }
            catch (e: Exception) {
                e.bio()
            }
        }
    }
}
