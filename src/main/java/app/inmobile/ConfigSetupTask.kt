/*
 * Runs a one-time setup. It prepares the API context from the application, builds a config from
 * the controller's API helper and the account data, and registers that config. It then connects
 * and returns the result of the connection.
 */
package app.inmobile

import android.app.Application
import com.belnevio.MMEController

class ConfigSetupTask(
    private val application: Application,
    private val deviceId: String,
    private val controller: MMEController,
    private val accountId: String,
    private val payload: ByteArray,
    private val signature: String,
    private val environment: String,
    private val headers: Map<String, String>,
    private val debug: Boolean,
    private val tag: String
) {

    /**
     * Nothing here is caught, so an exception from any step reaches the caller and the steps after
     * it are skipped.
     */
    suspend fun run(): Any? {
        MMEApi.initializeContext(application)

        val config = ConfigFactory.createConfig(
            controller.apiHelper,
            accountId,
            payload,
            signature,
            deviceId,
            environment
        )
        InMobileClient2.register(application, config, deviceId)
        return controller.inMobile.connect(headers, debug, tag)
    }
}
