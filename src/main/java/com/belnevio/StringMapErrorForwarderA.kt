/*
 * Passes a failure to a String-to-Object map callback, with a null result and the throwable
 * wrapped under code 7002. It skips the callback for a null throwable, and it keeps callback
 * exceptions inside invoke.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/** Forwards a failure through [callback] as an in-mobile exception with code 7002. */
internal class StringMapErrorForwarderA(
    private val callback: InMobileStringObjectMapCallback,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        val i = (returnFortyEight() + returnOne()) * returnFortyEight() % returnTwo()
        returnZero()

        Bio.trace()
        e.bio()
        // A null failure is traced and logged but not delivered.
        if (e != null) {
            try {
                callback.onComplete(null, asInMobileException(e, "7002"))
            } catch (ignored: PackageManager.NameNotFoundException) {
                // swallowed without logging
            } catch (ce: Exception) {
                // Every Exception from the callback is logged here except NameNotFoundException,
                // which is dropped silently.
                ce.bio()
            }
        }
    }

    private fun returnZero(): Int = 0

    private fun returnTwo(): Int = 2

    private fun returnFortyEight(): Int = 48

    private fun returnOne(): Int = 1
}
