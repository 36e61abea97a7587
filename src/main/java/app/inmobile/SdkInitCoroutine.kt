/*
 * Runs SDK startup in a fixed order: it stores the application context, builds a config from the
 * SDK key, version, public key and credentials, then initializes the client with it. Registration
 * with the given headers runs last, and its result becomes the coroutine's result.
 */
package app.inmobile

import android.app.Application
import com.belnevio.MMEController

class SdkInitCoroutine(
    private val application: Application,
    private val sdkKey: String,
    private val controller: MMEController,
    private val sdkVersion: String,
    private val publicKey: ByteArray,
    private val clientId: String,
    private val secret: String,
    private val headers: Map<String, String>
) {

    suspend fun dispatch(): Any? {
        MMEApi.initializeContext(application)
        val config = ConfigFactory.createConfig(
            controller.apiHelper,
            sdkVersion,
            publicKey,
            clientId,
            sdkKey,
            secret
        )
        InMobileClient2.dispatch(application, config, sdkKey)
        return controller.inMobile.suspendRegister(headers)
    }
}
