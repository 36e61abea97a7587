/*
 * Forwards log tags, extras, an event name and headers unchanged to the client's payload
 * generator.
 */
package app.inmobile

import com.belnevio.MME

suspend fun sendLogPayload(
    mmeClient: MME,
    logTags: List<String>,
    extras: Map<String, String>,
    eventName: String,
    headers: Map<String, String>,
) = mmeClient.generateLogPayload(logTags, extras, eventName, headers)
