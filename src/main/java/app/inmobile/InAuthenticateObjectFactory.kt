/*
 * Builds the application objects used in InAuthenticate exchanges: acknowledging a received
 * message, asking for a pending message, and enrolling or updating the enrollment of a device
 * token. Three of the four methods wrap an InAuthenticateAppObjData in an ApplicationObject under
 * a fixed type string. pendingMessage instead returns its data object directly as the
 * IApplicationObject.
 */
package app.inmobile

import com.belnevio.InAuthenticateMessage
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticatePendingMessageAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateUniqueID
import com.belnevio.sse.models.appobjects.ApplicationObject

object InAuthenticateObjectFactory {
    fun acknowledgeMessage(
        inAuthenticateMessage: InAuthenticateMessage,
        response: String,
        messageResponse: String?,
        signedResponse: String?
    ): IApplicationObject {
        // The message is referenced by its confirmation ID and the response text goes into
        // SecureField. The optional response and signature pass through as given, null included.
        val acknowledgeData = InAuthenticateAppObjData(
            acknowledgedMessage = inAuthenticateMessage.getConfirmationID(),
            SecureField = response,
            messageResponse = messageResponse,
            signedResponse = signedResponse
        )

        return ApplicationObject("acknowledge_inauthenticate_message", acknowledgeData)
    }

    fun pendingMessage(uniqueId: String?): IApplicationObject {
        // A null ID builds the data without a unique ID argument rather than wrapping null.
        return if (uniqueId != null) {

            InAuthenticatePendingMessageAppObjData(
                uniqueID = InAuthenticateUniqueID(uniqueId),
            )
        } else InAuthenticatePendingMessageAppObjData()

    }

    fun enrollment(token: String): IApplicationObject {

        val enrollObj = InAuthenticateAppObjData(
            deviceToken = token
        )

        return ApplicationObject("inauthenticate_enrollment", enrollObj)
    }

    /**
     * Builds the same data as enrollment; only the type string differs.
     */
    fun updateEnrollment(deviceToken: String): IApplicationObject {

        val enrollObj = InAuthenticateAppObjData(
            deviceToken = deviceToken
        )

        return ApplicationObject("update_inauthenticate_enrollment", enrollObj)
    }

}
