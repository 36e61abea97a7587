package app.inmobile

import com.belnevio.MMEConstants
import kotlinx.coroutines.CoroutineScope

/**
 * Fits one sendEvent call where a suspend (CoroutineScope)->Any? block is expected, and returns
 * whatever sendEvent returns.
 */
class EventSendLambda(private val service:EventClient,private val eventType:MMEConstants.MLEventType):suspend (CoroutineScope)->Any?{override suspend fun invoke(scope:CoroutineScope):Any?{return service.sendEvent(eventType)}}
