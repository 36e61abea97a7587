/*
 * Turns a nullable failure into one error delivery on a callback that takes a list of messages.
 * Each call traces and logs the throwable, then, if it is non-null, wraps it with code 3008 and
 * passes it beside a null result.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio

/** Forwards a failure through the message list [callback] as an in-mobile exception with code 3008. */
internal class ListErrorForwarderF(
    private val callback: InMobileCallback<List<InAuthenticateMessage>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        val i = (returnThirtySeven() + returnOne()) * returnThirtySeven() % returnTwo()
        returnZero()

        Bio.trace()
        e.bio()
        // A null failure returns after logging, so the callback is never invoked.
        if (e == null) {
            return
        }
        try {
            // NameNotFoundException from the callback is dropped silently; any other Exception is
            // logged and not rethrown.
            callback.onComplete(null, asInMobileException(e, "3008"))
        } catch (ignored: PackageManager.NameNotFoundException) {
            // swallowed without logging
        } catch (ce: Exception) {
            ce.bio()
        }
    }

    private fun returnZero(): Int = 0

    private fun returnOne(): Int = 1

    private fun returnTwo(): Int = 2

    private fun returnThirtySeven(): Int = 37
}
