/*
 * Gets an upload client from the sender registry and uploads the held body to the held endpoint,
 * suspending until it finishes.
 */
package app.inmobile

class SuspendUploadBlock(
    private val serviceRegistry: PayloadSender,
    private val endpoint: String,
    private val body: ByteArray
) {

    suspend fun dispatch(): Any? {
        val uploader = PayloadSender.dispatch(204711, serviceRegistry) as UploadClient
        return uploader.uploadPayload(body, endpoint)
    }
}
