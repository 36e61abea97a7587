package app.inmobile

import android.content.Context
import com.belnevio.MMEController

/**
 * Suspending part of the MME initialization: initializes the context, builds and saves the
 * config, then registers with the given register data and returns the registration result.
 */
internal object MMEInitCoroutine {

    suspend fun run(context : Context, appId: String, mmeController : MMEController, configId : String, configContents : ByteArray, sessionId : String, methodCode : String, registerArray : Map<*, *>, silentMode : Boolean, apiStatsId: String?) : Any? {

        // Runs before the config is built and saved, and a null context is not possible here.
        initializeContext(context)
        val config = ConfigFactory.createConfig(
            mmeController.apiHelper,
            configId,
            configContents, sessionId, appId, methodCode
        )
        InMobileClient2.saveConfig(context, config, appId)

        // The config for appId is already saved when registration starts; exceptions from any step
        // are not caught here.
        return mmeController.inMobile.suspendRegister(registerArray,silentMode, apiStatsId)
    }

}
