/*
 * Checks the device-token arguments, then passes the request parameters to the uploader's queue
 * function, adding an enrollment only for inAuthenticate calls.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import kotlinx.coroutines.CoroutineScope

class DeviceTokenFetch(
    private val deviceToken: String?,
    private val requestParams: Map<String, String>?,
    private val tokenService: PayloadUploader2,
    private val forInAuthenticate: Boolean
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A token is accepted only when forInAuthenticate is true; a null token passes in either
        // mode.
        if (!forInAuthenticate && deviceToken != null) {
            throw InvalidParameterException("deviceToken should not be specified unless forInAuthenticate=true")
        }
        val queue = tokenService.queue
        // When forInAuthenticate is false, the enrollment is null, so no token is sent.
        val authenticateEnrollment = if (forInAuthenticate) AuthenticateEnrollment(deviceToken) else null
        return queue(requestParams, authenticateEnrollment)
    }
}
