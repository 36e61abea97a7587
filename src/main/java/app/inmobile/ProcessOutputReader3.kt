/*
 * Runs shell commands on the IO dispatcher and passes their buffered output to a callback, with a
 * timeout watcher launched in the same scope.
 */
package app.inmobile

import java.io.BufferedReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProcessOutputReader3(
    private val commands: Array<String>,
    private val timeoutMillis: Long,
    private val callback: (BufferedReader) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.runProcess()
    }

    private suspend fun CoroutineScope.runProcess() {
        val process = withContext(Dispatchers.IO) { ShellCommandRunner(commands) }

        // Watches the process in the background until the output has been consumed
        val job = launch { ProcessTimeoutWatcher(timeoutMillis, process) }
        process.inputStream.bufferedReader().use {
            callback(it)
            // After the callback returns, the watcher is cancelled and the process destroyed, all
            // before use closes the reader.
            job.cancel()
            process.destroy()
        }
    }
}
