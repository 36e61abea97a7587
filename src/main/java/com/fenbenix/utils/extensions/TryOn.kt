/*
 * Launches the block in the given scope and passes any failure other than cancellation to the
 * handler of NonFatalLogger, doing nothing when no handler is set.
 */
package com.fenbenix.utils.extensions

import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun tryOn(scope: CoroutineScope, block: suspend () -> Unit) =
    scope.launch {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation must keep propagating
            if (e is CancellationException) throw e
            // Report any other error as non-fatal
            NonFatalLogger.handler?.invoke(e)
        }
    }
