/*
 * Fetches payloads for the given log kinds through the uploader's SDK controller, copying the
 * collection into a list first.
 */
package app.inmobile

import com.belnevio.MMEConstants.Logs

class LogFetchJob(
    private val logApi: PayloadUploader2,
    private val logs: Collection<Logs>,
    private val transactionId: String?
) {
    suspend operator fun invoke(): LogsPayload? {
        return logApi.getSdkController().fetchLogs(logs.toList(), transactionId)
    }
}
