package app.inmobile

/**
 * Holds one payload and tag, and every invoke sends the same pair again.
 */
class SendPayloadCoroutine(
    private val service: PayloadSender,
    private val tag: String,
    private val payload: ByteArray
) {
    // Fetches the uploader held by the service and sends the payload through it.
    suspend operator fun invoke() =
        (PayloadSender.dispatch(204711, service) as PayloadUploader).uploadPayload(payload, tag)
}
