package app.inmobile

import kotlinx.coroutines.CoroutineScope

class SendPayloadsLambda(
    private val payloads: PayloadUploader2,
    private val batch: List<*>,
    private val payloadKey: String
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // The whole batch and key go unchanged into a single sendBatch call.
        return payloads.sendBatch(231518, batch, payloadKey)
    }
}
