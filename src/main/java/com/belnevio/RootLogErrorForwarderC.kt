/*
 * Reports a failure to a root log callback as an in-mobile exception with code 7007 and a null
 * result. Every call traces and logs the throwable, and only a non-null one reaches the callback.
 * Exceptions the callback throws are absorbed here.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/** Forwards a failure through [callback] as an in-mobile exception with code 7007. */
internal class RootLogErrorForwarderC(
    private val callback: InMobileRootLogCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Bio.trace()
        e.bio()
        // A null throwable ends the call after the trace and log.
        if (e != null) {
            val i = (returnNinetySix() + returnOne()) * returnNinetySix() % returnTwo()
            returnZero()
            try {
                callback.onComplete(null, asInMobileException(e, "7007"))
            } catch (ignored: PackageManager.NameNotFoundException) {
                // swallowed without logging
            } catch (ce: Exception) {
                // Apart from NameNotFoundException, which is swallowed, callback exceptions are
                // logged.
                ce.bio()
            }
        }
    }

    private fun returnZero(): Int = 0

    private fun returnOne(): Int = 1

    private fun returnTwo(): Int = 2

    private fun returnNinetySix(): Int = 96
}
