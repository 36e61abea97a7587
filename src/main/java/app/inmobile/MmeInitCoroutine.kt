/*
 * A suspending initializer: it prepares MMEApi with the context, then builds a config from the MME
 * API helper, SDK key, payload, environment and app id, and registers that config with the shared
 * repository under the app id.
 */
package app.inmobile

import android.content.Context

import com.belnevio.MME

class MmeInitCoroutine(
    private val context: Context,
    private val mme: MME,
    private val appId: String,
    private val sdkKey: String,
    private val environment: String,
    private val payload: ByteArray,
) {
    suspend fun runInit() {
        MMEApi.initializeContext(context)

        val configRepository = InMobileClient2.repositoryInstance
        val config =
            ConfigFactory.createConfig(
                mme.apiHelper,
                sdkKey,
                payload,
                environment,
                appId,
                null,
            )
        configRepository.register(context, config, appId)
    }
}
