/*
 * Suspend action that turns a custom log map, plus optional extras, into a log payload through
 * MME.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MME

class CustomLogSender(
    private val customLog: Map<String, Any>?,
    private val mme: MME,
    private val extras: Map<String, Any>?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // Only null is rejected here; an empty map still goes on to generateLogPayload, and null
        // extras are passed through as they are.
        if (customLog == null) {
            throw InvalidParameterException("CustomLog parameter is null or empty")
        }
        return mme.generateLogPayload(
            parameterMap = customLog,
            includeExtras = extras,
        )
    }
}
