/*
 * Passes the stored deviceToken to sdk.generateUpdateDeviceTokenPayload and returns whatever that
 * call produces.
 */
package app.inmobile

import com.belnevio.MME

class UpdateDeviceTokenTask(
    private val sdk: MME,
    private val deviceToken: String,
) {
    suspend fun execute() = sdk.generateUpdateDeviceTokenPayload(deviceToken)
}
