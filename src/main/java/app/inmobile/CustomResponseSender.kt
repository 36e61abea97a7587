/*
 * Validates the inputs, has the controller's inAuthenticate handler turn the message, custom text,
 * token and channel into a byte payload, uploads it to the server URL, and decodes the reply text
 * into a map through the controller's Gson-based serializer.
 */
package app.inmobile

import com.google.gson.reflect.TypeToken
import com.belnevio.InAuthenticateMessage
import com.belnevio.InvalidParameterException
import com.belnevio.InvalidResponseException
import com.belnevio.MMEController

class CustomResponseSender(
    private val message: InAuthenticateMessage,
    private val controller: MMEController,
    private val customMessage: String,
    private val serverUrl: String,
    private val authToken: String,
    private val channelId: String
) {

    suspend fun send(): Map<*, *> {
        // These checks run before any handler or network call, so bad input throws before any
        // payload is built; authToken and channelId are passed on unchecked.
        if (customMessage.isEmpty()) {
            throw InvalidParameterException("The custom response message parameter is null or empty")
        }
        if (message.confirmationID.isNullOrEmpty()) {
            throw InvalidParameterException("InAuthenticateMessage is null or empty")
        }
        if (serverUrl.isEmpty()) {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }

        // This call is outside the try, so its failures propagate as thrown rather than as
        // InvalidResponseException.
        val inAuthBytes = controller.inAuthenticate.handle(
            message,
            customMessage,
            authToken,
            channelId
        )

        // Upload and response parsing failures are reported as InvalidResponseException
        return try {
            val uploadResult = controller.network.uploadPayload(inAuthBytes, serverUrl)
            val responseString = uploadResult.decodeToString()
            // The anonymous TypeToken subclass keeps the generic Map type available at runtime for
            // Gson.
            val type = object : TypeToken<Map<*, *>>() {}.type
            val deserialized = controller.serializer.deserialize<Map<*, *>>(responseString, type)
            deserialized
        } catch (e: Exception) {
            JournalLogger.logDebug("sendCustomerResponse", e)
            // Only the original message text is carried into the new exception; the exception
            // itself goes to the debug log.
            throw InvalidResponseException("Failed to send customer response payload: ${e.message}")
        }
    }
}
