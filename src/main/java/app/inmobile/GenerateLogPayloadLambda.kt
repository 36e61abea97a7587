package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MME
import com.belnevio.MMEConstants

import kotlinx.coroutines.CoroutineScope

class GenerateLogPayloadLambda(
    private val customLog: Map<out Any?, Any?>?,
    private val mme: MME,
    private val payloadExtras: Map<out Any?, Any?>?,
    private val eventType: MMEConstants.MLEventType
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // Only a null map is rejected; an empty map still reaches generateLogPayload.
        val log = customLog ?: throw InvalidParameterException("CustomLog parameter is null or empty")
        // The first and third arguments are always null here.
        return mme.generateLogPayload(null, log, null, payloadExtras, eventType)
    }
}
