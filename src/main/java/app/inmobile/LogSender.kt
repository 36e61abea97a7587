/*
 * Sends logs, headers, a session id and extras through an MMEController, tagged with an event
 * type.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants
import com.belnevio.MMEController

class LogSender(
    private val eventType: MMEConstants.MLEventType,
    private val controller: MMEController,
    private val serverUrl: String?,
    private val sessionId: String,
    private val logs: List<*>,
    private val headers: Map<*, *>,
    private val extras: Map<*, *>,
) {
    suspend fun runSuspend(): Any? {
        // A null or empty server URL throws before the controller is called, and past this check
        // serverUrl is non-null.
        if (serverUrl.isNullOrEmpty()) throw InvalidParameterException("ServerURL parameter is null or empty")
        return controller.sendLogs(serverUrl, logs, headers, sessionId, extras, eventType)
    }
}
