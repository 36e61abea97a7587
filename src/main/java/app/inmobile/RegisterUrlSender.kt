/*
 * Uploads a register payload when the current config has a register URL, then runs an API core
 * step whether or not the upload worked.
 */
package app.inmobile

class RegisterUrlSender(private val repository: SdkClient) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun run() {
        try {
            val config = SdkClient.getStateManager(repository).currentConfig()
            if (config.registerURL != null) {
                val bytes = repository.payloads.create(236411)
                SdkClient.getNetwork(repository).uploadPayload(bytes, config.registerURL)
            }
        } catch (t: Throwable) {
            SdkLogger.reportFailure(t, RegisterUploadFailedMessage)
        }
        SdkClient.getApiCore(repository).execute(197399)
    }
}
