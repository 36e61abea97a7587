/*
 * Asks the auth API to set the watch user, reporting any failure instead of throwing it.
 */
package com.fenbenix.chevron.service

import logging.reportError
import java.util.concurrent.CancellationException

internal suspend fun PhoneWearableService.tryOnSetWatchUser() {
    @Suppress("Detekt.TooGenericExceptionCaught")
    try {
        authApi.setWatchUser()
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the calling coroutine still stops.
        if (throwable is CancellationException) {
            throw throwable
        }
        reportError(throwable)
    }
}
