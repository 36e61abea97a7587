package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MMEConstants
import com.belnevio.MMEController

/**
 * Passes the state-map key to the controller's state manager and forwards the custom log
 * to the controller's InMobile instance.
 *
 * Throws [InvalidParameterException] when [first] is empty.
 */
internal suspend fun customLogLambda(
    eventType: MMEConstants.MLEventType,
    controller: MMEController,
    logKey: String,
    stateMapKey: String,
    first: Map<*, *>,
    extraData: Map<*, *>
): Any? {
    // An empty map throws before anything is dispatched, so the state manager is untouched on
    // failure.
    if (first.isNotEmpty()) {
        val appEventEntity = ConfigCopier(stateMapKey = stateMapKey)
        // Dispatch runs before logging, so the state-map key is set even if logCustomEvent throws.
        controller.stateManager.dispatch(238841, appEventEntity)
        return controller.inMobile.logCustomEvent(131617, emptySet<Any>(), first, logKey, extraData, eventType)
    } else {
        throw InvalidParameterException("CustomLog parameter is null or empty")
    }
}
