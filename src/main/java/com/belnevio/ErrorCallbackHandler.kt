/*
 * Hands the error to bio(), then, only if it is non-null, calls onComplete with null data and
 * asInMobileException("7001"); a null error never reaches the callback.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio

internal class ErrorCallbackHandler(private val callback: InMobileCallback<Map<String, Any>>) :
    (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error.bio()
        try {
            error?.apply {
                callback.onComplete(null, asInMobileException("7001"))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // ignored
        } catch (e: Exception) {
            e.bio()
        }
    }
}
