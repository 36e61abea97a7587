/*
 * Requests the config, reporting failures to the non-fatal handler instead of throwing.
 */
package com.fenbenix.chevron.feature.misc

import com.fenbenix.utils.NonFatalLogger
import java.util.concurrent.CancellationException

internal suspend fun DeepLinkViewModel.fetchConfigOrLog() {
    try {
        authApi.getConfig()
    } catch (e: Throwable) {
        // Cancellation is rethrown, not logged.
        if (e is CancellationException) {
            throw e
        }
        NonFatalLogger.nonFatalHandler?.invoke(e)
    }
}
