/*
 * Starts an external process from the stored argument array; the coroutine scope goes unused.
 */
package app.inmobile

import kotlinx.coroutines.CoroutineScope

class CommandExecutor(private val command: Array<String>) : suspend (CoroutineScope) -> Process {
    override suspend fun invoke(scope: CoroutineScope): Process {
        return Runtime.getRuntime().exec(command)
    }
}
