/*
 * Stores every argument of a PayloadBuilder.send call and repeats that call each time it is
 * invoked, returning whatever send returns. Each invocation sends again with the same headers,
 * params, url, extras, flag and event type.
 */
package app.inmobile

import com.belnevio.MMEConstants

import kotlinx.coroutines.CoroutineScope

class MLEventSenderCoroutine(
    private val sender: PayloadBuilder,
    private val headers: List<String>,
    private val params: Map<String, Any>,
    private val url: String,
    private val extras: Map<String, Any>,
    private val sendFlag: Boolean,
    private val eventType: MMEConstants.MLEventType

) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return sender.send(headers, params, url, extras, sendFlag, eventType)
    }
}
