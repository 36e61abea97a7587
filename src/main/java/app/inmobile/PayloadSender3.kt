/*
 * Sends a stored payload as a multipart upload through the given networking when runSend is
 * called.
 */
package app.inmobile

class PayloadSender3(
    val networking: SuspendableNetworking,
    val payload: ByteArray,
    val multipartName: String,
) {
    suspend fun runSend() = networking.mmeNetworking.sendPayloadMultipartSuspendable(payload, multipartName)
}
