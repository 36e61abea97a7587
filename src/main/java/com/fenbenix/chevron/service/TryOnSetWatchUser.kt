/*
 * Calls authApi.setWatchUser and logs any failure as non-fatal, but rethrows cancellation so
 * coroutine cancellation still propagates.
 */
package com.fenbenix.chevron.service

import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException

internal suspend fun PhoneWearableService.trySetWatchUser() {
    try {
        authApi.setWatchUser()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        NonFatalLogger.logger?.invoke(e)
    }
}
