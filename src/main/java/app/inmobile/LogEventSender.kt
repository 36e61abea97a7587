package app.inmobile

import com.belnevio.MME
import com.belnevio.MMEConstants

/**
 * Stores one event's arguments for later sending; nullable tags, params and extras are passed on
 * as given.
 */
class LogEventSender(
    private val mle: MME,
    private val tags: List<String>?,
    private val params: Map<String, Any>?,
    private val eventName: String,
    private val extras: Map<String, Any>?,
    private val eventType: MMEConstants.MLEventType
) {

    /**
     * Returns whatever generateLogPayload returns, and each call sends the same stored arguments
     * again.
     */
    suspend fun dispatch() = mle.generateLogPayload(tags, params, eventName, extras, eventType)
}
