/*
 * Waits the idle timeout once; if still not idle, calls onThresholdReached.
 */
package com.fenbenix.chevron.service

import kotlinx.coroutines.delay

suspend fun BaseTransactionPollingService.checkIdleAfterDelay() {
    delay(BaseTransactionPollingService.idleTimeoutMillis)
    if (!idle) {
        onThresholdReached()
    }
}
