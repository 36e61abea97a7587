package app.inmobile

import com.belnevio.MMEController

import kotlinx.coroutines.CoroutineScope

class AuthenticateAndSendLambda(
    private val controller: MMEController,
    private val credentials: String,
    private val endpoint: String
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Steps run in order: each uses the previous result. A non-ByteArray result throws before
        // any upload.
        val greyBox = controller.inAuthenticate.greyBox(77987, credentials) as ByteArray
        val payload = controller.network.uploadPayload(greyBox, endpoint)
        controller.payloads.upload(payload)
    }
}
