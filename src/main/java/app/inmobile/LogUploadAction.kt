/*
 * Checks the requested logs, has the client's API core build an upload payload, and sends the
 * bytes to the log URL from setup. Setup must already have supplied that URL, or the run fails
 * before anything is built or sent. It returns the transaction id that was used.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants
import java.util.UUID

class LogUploadAction(
    private val logs: Collection<MMEConstants.Logs>?,
    private val transactionId: String?,
    private val serviceHost: InMobileClient2,
    private val metadata: Map<*, *>?,
    private val attributes: Map<*, *>?,
    private val eventType: MMEConstants.MLEventType,
) {
    suspend fun run(): Map<String, String> {
        val selectedLogs = logs?.mapNotNull { LogClientLookup.dispatch(43868, it) } ?: emptyList()
        val eventsOnly = logs?.contains(MMEConstants.Logs.ANDROID_MESSAGE_DIGEST) == true
        // Fails only for a non-empty request where no log resolved and the message-digest entry is
        // absent; a null or empty list passes.
        if (eventsOnly.not() && selectedLogs.isEmpty() && logs != null && logs.isNotEmpty()) {
            throw InvalidParameterException("Selected logs are not in the server log config: $logs")
        }
        // A null or empty id becomes a random UUID, so the returned map holds an id.
        val txnId = if (transactionId.isNullOrEmpty()) UUID.randomUUID().toString() else transactionId
        val endpoint = InMobileClient2.getStateManager(serviceHost).getSetupConfig().logURL
            ?: throw InvalidParameterException("No log URL provided during setup.")
        val bytes = InMobileClient2.getApiCore(serviceHost).execute(
            192528,
            selectedLogs,
            eventsOnly,
            metadata,
            txnId,
            attributes,
            eventType,
        ) as ByteArray
        val response = InMobileClient2.getNetwork(serviceHost).uploadPayload(bytes, endpoint)
        // The server's reply to the upload is handed back to the core for processing
        InMobileClient2.getApiCore(serviceHost).execute(58501, response)
        return mapOf("transactionId" to txnId)
    }
}
