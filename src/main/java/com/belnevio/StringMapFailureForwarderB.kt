/*
 * Sends a failure to a String-to-Object map callback as an in-mobile exception with code 7003 and
 * a null result. It traces and logs every throwable but forwards only non-null ones, and it
 * catches exceptions from the callback.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/** Forwards a failure through [callback] as an in-mobile exception with code 7003. */
internal class StringMapFailureForwarderB(
    private val callback: InMobileStringObjectMapCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        Bio.trace()
        e.bio()
        // Nothing is delivered for a null throwable.
        if (e != null) {
            val i = (returnFortySix() + returnOne()) * returnFortySix() % returnTwo()
            returnZero()
            try {
                callback.onComplete(null, asInMobileException(e, "7003"))
            } catch (ignored: PackageManager.NameNotFoundException) {
                // swallowed without logging
            } catch (ce: Exception) {
                // Callback exceptions other than NameNotFoundException are logged, and none of
                // them propagate to the invoker.
                ce.bio()
            }
        }
    }

    private fun returnZero(): Int = 0

    private fun returnTwo(): Int = 2

    private fun returnFortySix(): Int = 46

    private fun returnOne(): Int = 1
}
