/*
 * Builds request objects with InAuthenticateObjectFactory and sends each one as a single-element
 * list through OpaqueObjectService.deliver, returning that call's list of strings. setDeviceToken
 * writes the token to greyBox under "ia_device_token", and hasValidDeviceToken reads that same key
 * back, so the two rely on the same key. Incoming message lists are parsed from JSON with Gson.
 */
package app.inmobile

import com.google.gson.reflect.TypeToken
import com.belnevio.InAuthenticateMessage
import com.belnevio.InvalidParameterException
import com.belnevio.sse.models.Response

internal class MessageRepository(
    greyBox: AuthService,
    opaqueObjectService: OpaqueObjectService,
    serializationService: JsonSerializer2
) {
    private val greyBox = greyBox
    private val opaqueObjectService = opaqueObjectService
    private val serializationService = serializationService
    private val objectFactory = InAuthenticateObjectFactory()

    companion object {
        // The TypeToken keeps the element type, so Gson returns InAuthenticateMessage objects and
        // not untyped maps.
        private val messageListType = object : TypeToken<List<InAuthenticateMessage>>(){}.type
    }

    suspend fun inAuth(message: InAuthenticateMessage?, sourceID: String?, spURL: String?, replyTo: String?): List<String> {
        // Only a null message is rejected here; the other arguments may be null and go to the
        // factory as they are.
        if (message == null) throw InvalidParameterException("InAuthenticateMessage is null or empty")

        val requestMessage =
            objectFactory.buildInAuthenticateObject(message, sourceID, spURL, replyTo)
        return opaqueObjectService.deliver(listOf(requestMessage))
    }

    suspend fun deliverRequest(value: String?): List<String> {
        val requestObject = objectFactory.buildRequestObject(value)
        return opaqueObjectService.deliver(listOf(requestObject))
    }

    suspend fun setDeviceToken(token: String?): List<String> {
        // A null token is replaced with the literal "deviceToken", which is both stored and sent.
        val deviceToken = token ?: "deviceToken"
        greyBox.put("ia_device_token", deviceToken)
        val requestMessage = objectFactory.buildDeviceTokenObject(deviceToken)
        return opaqueObjectService.deliver(listOf(requestMessage))
    }

    fun createDeviceToken(device: String?): String {
        return objectFactory.createDeviceTokenObject(device ?: "deviceToken")
    }

    fun populateIncomingMessage(customerMessagesObj: Response.Obj): List<InAuthenticateMessage> {
        // The data must be a JSON object whose "items" value is an array, or this line throws.
        val parsedMessage = customerMessagesObj.data.asJsonObject["items"].asJsonArray
        return serializationService.gson.fromJson(parsedMessage, messageListType)
    }

    fun hasValidDeviceToken(incomingDeviceToken: String?): Boolean {
        val deviceToken = greyBox.get("ia_device_token")
        // Compares the incoming token with the value stored under the key that setDeviceToken
        // writes.
        return deviceToken.equals(incomingDeviceToken)
    }
}
