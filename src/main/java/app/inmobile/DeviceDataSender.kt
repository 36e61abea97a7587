/*
 * Sends a device data map to an endpoint through MMEWrapper, initializing an MMEApi context on
 * every run.
 */
package app.inmobile

import android.content.Context
import com.belnevio.MMEWrapper

class DeviceDataSender(
  private val context: Context,
  private val endpoint: String,
  private val deviceData: Map<*, *>,
) {
  suspend fun run() =
    MMEWrapper.sendDeviceData(MMEApi.initializeContext(context), endpoint, deviceData as Map<*, *>?)
}
