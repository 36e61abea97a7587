/*
 * Suspends until the client's state manager answers, then returns its isRegistered() result.
 */
package app.inmobile

class RegistrationCheckTask(private val tokenStore: SdkClient) {
    suspend fun execute(): Boolean {
        return tokenStore.stateManager.isRegistered()
    }
}
