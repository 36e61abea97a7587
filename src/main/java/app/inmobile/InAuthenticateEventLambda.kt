/*
 * Sends an event of the given type through the controller's InMobile service. It registers a state
 * entry for the device token, runs the recipients through the API helper, and passes that result
 * with extras, session and params to sendEvent.
 */
package app.inmobile

import com.belnevio.MMEConstants
import com.belnevio.MMEController

class InAuthenticateEventLambda(
    private val eventType: MMEConstants.MLEventType,
    private val controller: MMEController,
    private val sessionId: String?,
    private val deviceToken: String,
    private val recipients: List<String>?,
    private val extras: Map<String?, Any>?,
    private val params: Map<String?, Any?>?,
) {
    suspend operator fun invoke(): Any? {
        controller.getStateManager().register(ConfigCopier2(deviceToken))

        val service = controller.getInMobile()
        val apiHelper = controller.getApiHelper()

        // A null recipient list is treated as an empty set, so the helper always gets a
        // collection.
        val emails: Collection<String> = recipients ?: emptySet()

        val apiData = apiHelper.modelValidationOrder<Any>(emails)

        return service.sendEvent(
            apiData as Set<String?>,
            extras,
            sessionId,
            params,
            eventType
        )
    }
}
