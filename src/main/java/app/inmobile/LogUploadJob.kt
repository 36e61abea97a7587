/*
 * Checks upload parameters, maps the selected log kinds to clients, fills in a missing transaction
 * id and passes everything to the SDK controller's execute call.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants.Logs
import com.belnevio.MMEConstants.MLEventType
import java.util.UUID

class LogUploadJob(
    private val validateParams: Boolean,
    private val customLogs: Map<String, Any?>?,
    private val selectedLogs: Collection<Logs>?,
    private val transactionId: String?,
    private val logApi: PayloadUploader2,
    private val headers: Map<String, String>?,
    private val eventType: MLEventType?,
) {
    suspend operator fun invoke(): UploadLogs {
        // Custom logs must be present and non-empty only when validation is on; otherwise null or
        // empty custom logs pass through unchanged.
        if (validateParams && (customLogs == null || customLogs.isEmpty())) {
            throw InvalidParameterException("CustomLog parameter is null or empty")
        }

        // Kinds that LogClientLookup.dispatch maps to null are dropped, and a null selection
        // yields an empty list.
        val logs =
            selectedLogs
                ?.mapNotNull { logName -> LogClientLookup.dispatch(logName) }
                .orEmpty()
        val isAndroidLog =
            selectedLogs?.contains(Logs.ANDROID_MESSAGE_DIGEST) == true
        // The message digest log is allowed even when none of the selected logs is in the server config
        if (!isAndroidLog && logs.isEmpty() && selectedLogs != null && selectedLogs.isNotEmpty()) {
            throw InvalidParameterException("Selected logs are not in the server log config: ${selectedLogs}")
        }

        // A null or empty id is replaced by a random UUID, so execute always receives a non-empty
        // id.
        val rawTransactionId =
            if (transactionId.isNullOrEmpty()) UUID.randomUUID().toString() else transactionId

        return logApi.getSdkController().execute(
            logs,
            isAndroidLog,
            customLogs,
            rawTransactionId,
            headers,
            eventType,
        )
    }
}
