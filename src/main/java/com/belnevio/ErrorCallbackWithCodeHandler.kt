/*
 * Traces, hands the error to bio(), then reports a non-null error through onComplete with null
 * data and asInMobileException("3001"); a NameNotFoundException thrown while reporting is dropped,
 * and any other exception goes to bio() instead of propagating.
 */
package com.belnevio

import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import android.content.pm.PackageManager

internal class ErrorCallbackWithCodeHandler(private val callback: InMobileCallback<Map<String, Any>>) :
    (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        Bio.trace()
        error.bio()
        try {
            error?.apply {
                callback.onComplete(null, asInMobileException("3001"))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored
        } catch (e: Exception) {
            e.bio()
        }
    }
}
