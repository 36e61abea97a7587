package com.fenbenix.utils.extensions

import kotlinx.coroutines.delay

// Runs [block] after [initialDelay], then again every [every] milliseconds until cancelled
fun repeat(initialDelay: Long, block: () -> Unit, every: Long) = launch {
    delay(initialDelay)
    while (true) {
        block()
        // Cancelling the returned Job stops the loop at this delay, and an exception from block
        // also ends it.
        delay(every)
    }
}
