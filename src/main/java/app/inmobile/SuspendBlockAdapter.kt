/*
 * Wraps a callback block as a suspending call: dispatch suspends until the block resumes its
 * continuation.
 */
package app.inmobile

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SuspendBlockAdapter(
    private val function: (CancellableContinuation<Any?>) -> Unit
) {
    suspend fun dispatch(): Any? = suspendCancellableCoroutine { continuation ->
        function(continuation)
    }
}
