/*
 * Starts the given command array as an external process and returns its handle without waiting.
 */
package app.inmobile

class CommandRunner(private val command: Array<String>) {
    suspend fun run(): Process = Runtime.getRuntime().exec(command)
}
