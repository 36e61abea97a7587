/*
 * Turns a callback that receives a continuation into a suspend call that returns the resumed
 * value, or null if the timeout in milliseconds elapses first.
 */
package com.belnevio.sse.syntax

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

suspend fun <T> suspendWithTimeoutOrNull(timeout: Long, block: (Continuation<T>) -> Unit): T? {
    return withTimeoutOrNull(timeout) {
        suspendCancellableCoroutine {
            block(it)
        }
    }
}
