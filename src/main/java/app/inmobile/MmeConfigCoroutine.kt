/*
 * Initializes the API context, builds a config from the controller's API helper and the given key,
 * payload, region and name, stores it on the client, then awaits registration with the options.
 */
package app.inmobile

import android.app.Application
import com.belnevio.MMEController

class MmeConfigCoroutine(
    private val application: Application,
    private val controller: MMEController,
    private val configKey: String,
    private val payload: ByteArray,
    private val region: String,
    private val configName: String,
    private val options: Map<String, List<String>>
) {
    suspend operator fun invoke(): ConfigMobile? {
        MMEApi.initializeContext(application)

        val globalController = InMobileClient.lazyFactory

        val config = ConfigFactory.createConfig(
            controller.apiHelper,
            configKey,
            payload,
            region,
            null,
            configName
        )

        InMobileClient.updateConfig(application, config = config)
        // The registration result may be null, and it is returned unchanged.
        return controller.inMobile.suspendRegister(options)
    }
}
