/*
 * Holds payload items and, when run, returns MME.generateLogPayload's result for them.
 */
package app.inmobile

import com.belnevio.MME

class LogPayloadCoroutine(
    private val mme: MME,
    private val payloadItems: List<String>,
) {
    suspend fun run(): Any? {
        return mme.generateLogPayload(payloadItems)
    }
}
