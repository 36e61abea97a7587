/*
 * Delivers a failure to a callback that takes a String-to-Any map, with a null result and the
 * throwable wrapped under code 3008. It only calls the callback when the throwable is non-null,
 * and it catches what the callback throws so that nothing escapes invoke.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/** Forwards a failure through the String→Object map [callback] as an in-mobile exception with code 3008. */
internal class MapErrorForwarderD(
    private val callback: InMobileCallback<Map<String, Any>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        val i = (returnSixtyThree() + returnOne()) * returnSixtyThree() % returnTwo()
        returnZero()

        Bio.trace()
        e.bio()
        // With a null failure, only the trace and log run.
        if (e != null) {
            try {
                callback.onComplete(null, asInMobileException(e, "3008"))
            } catch (ignored: PackageManager.NameNotFoundException) {
                // swallowed without logging
            } catch (ce: Exception) {
                // Callback exceptions other than NameNotFoundException are logged here instead of
                // propagating.
                ce.bio()
            }
        }
    }

    private fun returnOne(): Int = 1

    private fun returnZero(): Int = 0

    private fun returnSixtyThree(): Int = 63

    private fun returnTwo(): Int = 2
}
