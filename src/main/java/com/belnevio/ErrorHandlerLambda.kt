/*
 * Turns a throwable-consuming function into a report to an InMobileCallback. Each non-null error
 * is logged and passed to onComplete as an InMobile exception with code 7000, with a null result.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class ErrorHandlerLambda(private val callback: InMobileCallback<Map<String, Any?>>)
    : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Bio.trace()
        error.bio()

        // A null error is still traced and logged, but never reaches the callback.
        if (error != null) {
            // Failures raised by the callback are logged, not propagated.
            try {
                callback.onComplete(null, error.asInMobileException("7000"))
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                e.bio()
            }
        }
    }
}
