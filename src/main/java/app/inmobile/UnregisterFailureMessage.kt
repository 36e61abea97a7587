/*
 * Supplies a fixed unregistration-failure message, directly or through the instance lambda.
 */
package app.inmobile

object UnregisterFailureMessage {
    val instance: () -> String = { getMessage() }

    fun getMessage(): String = "Unregistration with the server failed. Cleanup will proceed anyway."
}
