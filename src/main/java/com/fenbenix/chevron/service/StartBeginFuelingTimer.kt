package com.fenbenix.chevron.service

import kotlinx.coroutines.delay

// Counts down from 45 seconds, publishing the remaining seconds once per second.
suspend fun startBeginFuelingTimer() {
    var seconds = 45
    while (seconds > 0) {
        delay(1_000)
        seconds -= 1
        // First published value is 44, one second in; last is 0.
        BaseTransactionPollingService.progress.value = seconds
    }
}
