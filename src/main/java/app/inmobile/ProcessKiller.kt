package app.inmobile

import kotlinx.coroutines.delay

class ProcessKiller (
    private val millis: Long,
    private val process: Process
) {

    suspend fun run() {
        // If the coroutine is cancelled during the delay, destroy never runs.
        delay(millis)
        process.destroy()
    }
}
