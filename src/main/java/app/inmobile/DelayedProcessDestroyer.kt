/*
 * Waits the given milliseconds without blocking a thread, then destroys the wrapped process.
 */
package app.inmobile

import kotlinx.coroutines.delay

public class DelayedProcessDestroyer(private val delayMillis : Long, private val process : Process) {
    public suspend fun destroy() {
        // If the coroutine is cancelled while waiting, delay throws CancellationException and the
        // process is left running.
        delay(this.delayMillis)
        this.process.destroy()
    }
}
