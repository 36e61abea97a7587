/*
 * Logs a throwable, then forwards it to the callback as an InMobile exception tagged 6000.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

internal class ErrorCallbackLambda(private val callback: InMobileCallback<String>?) : (Throwable?) -> Unit {
    override fun invoke(t: Throwable?) {
            Bio.trace()
            bio(t)
        try {
            // A null throwable is still logged but never reaches the callback.
            t?.let {
                callback!!.onComplete(null, it.asInMobileException("6000"))
            }
        } catch(_: PackageManager.NameNotFoundException) {
            // do nothing lol
        } catch (t: Exception) {
            bio(t)
        }
    }
}
