/*
 * Starts an external process from the argument array and returns it without waiting for it.
 */
package app.inmobile

fun runShellCommand(command: Array<String>): Process {
    return Runtime.getRuntime().exec(command)
}
