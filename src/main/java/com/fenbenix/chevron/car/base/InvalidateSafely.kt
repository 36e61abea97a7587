/*
 * Invalidates the screen, passing any thrown exception to NonFatalLogger's handler instead of
 * rethrowing.
 */
package com.fenbenix.chevron.car.base

import com.fenbenix.utils.NonFatalLogger

internal fun invalidateSafely(baseScreen: BaseChevronCarScreen) {
    try {
        baseScreen.invalidate()
    } catch (error: Exception) {
        NonFatalLogger.handler?.invoke(error)
    }
}
