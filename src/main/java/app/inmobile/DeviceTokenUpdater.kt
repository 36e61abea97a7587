/*
 * Passes a device token to the controller for a given server URL and returns an empty map on
 * success. A null URL is rejected before the controller is called.
 */
package app.inmobile

import com.belnevio.InvalidParameterException
import com.belnevio.MMEController

class DeviceTokenUpdater(
    private val controller: MMEController,
    private val serverUrl: String?,
    private val deviceToken: String
) {

    suspend fun run(): Map<String, Any> {
        if (serverUrl == null) {
            throw InvalidParameterException("ServerURL parameter is null or empty")
        }
        controller.updateDeviceToken(deviceToken, serverUrl)
        return emptyMap()
    }
}
