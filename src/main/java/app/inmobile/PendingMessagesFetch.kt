/*
 * Uploads a greyBox payload built from authToken to url. It decodes the reply as a map and
 * deserializes that map's messages entry into a list.
 */
package app.inmobile

import com.belnevio.InvalidResponseException
import com.belnevio.MMEController

/**
 * Encapsulates the fetching of pending messages HTTP request
 */
class PendingMessagesFetch(private val controller: MMEController, private val authToken: String, private val url: String) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetch(): List<Any> {
        // 1. Get your payload from the InAuthenticate SDK
        val greybox = controller.inAuthenticate.greyBox(authToken)
        val greyboxStr = controller.network.uploadPayload(greybox, url)

        val payload = controller.payloads.decode(greyboxStr) as Map<String, Any?>
        // This checks only that the key exists. A messages key mapped to null passes, and the
        // string "null" is then deserialized.
        if (!payload.contains("messages")) {
            throw InvalidResponseException("Failed to handle pending messages payload")
        }

        return controller.serializer.deserialize(payload["messages"].toString(),
            InAuthenticateListToken().type) as List<Any>
    }
}
