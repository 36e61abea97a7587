/*
 * Starts the SDK from a key, signed config data and an environment. The context is initialized,
 * apiHelper builds a config with no shared-preferences name, SdkCore takes that config, and
 * registration then runs as a suspending call.
 */
package app.inmobile

import android.app.Application

import com.belnevio.MMEController

internal suspend fun ConfigLoadLambda(
    application: Application,
    controller: MMEController,
    key: String,
    data: ByteArray,
    signature: String,
    environment: String
) = with(controller) {
    application.initializeContext()

    val config = apiHelper.createConfig(
        key = key,
        data = data,
        signature = signature,
        sharedPrefsName = null,
        environment = environment
    )

    SdkCore.initialize(application = application, config = config)
    inMobile.suspendRegister()
}
