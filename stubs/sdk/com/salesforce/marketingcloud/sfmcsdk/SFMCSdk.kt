/*
 * Stand-in for the Salesforce Marketing Cloud SDK's SFMCSdk (no registry serves sfmcsdk). The
 * Marketing Cloud servers can't be had: the SDK keeps what the app sets (push enabled, tags,
 * attributes, profile id); the inbox is loaded from the backend stand-in (InboxMessageManager). Ready listeners are answered
 * once configure has run, in the order they asked.
 */
package com.salesforce.marketingcloud.sfmcsdk

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor(val context: Context, val config: SFMCSdkModuleConfig) {
    val identity = Identity()
    private val push = PushModuleInterface(context, config.urlHandler)

    /** Hands the push module to the listener. */
    fun mp(listener: PushModuleReadyListener) {
        listener.ready(push)
    }

    /** The contact the SDK reports for. */
    class Identity {
        var profileId: String? = null
            private set

        fun setProfileId(profileId: String) {
            this.profileId = profileId
        }
    }

    companion object {
        private var sdk: SFMCSdk? = null
        private val waiting = mutableListOf<SFMCSdkReadyListener>()

        /**
         * Starts the SDK once for the application, with [config]; later calls report the same
         * success. (A test host creates a new application in the same process: it gets its own SDK.)
         */
        fun configure(context: Context, config: SFMCSdkModuleConfig, onInitialized: (InitializationStatus) -> Unit) {
            val ready = synchronized(this) {
                if (sdk?.context != context.applicationContext) sdk = SFMCSdk(context.applicationContext, config)
                waiting.toList().also { waiting.clear() }
            }
            onInitialized(InitializationStatus(InitializationStatus.SUCCESS))
            ready.forEach { it.ready(sdk!!) }
        }

        /** Answers now when the SDK is configured, else once it is. */
        fun requestSdk(listener: SFMCSdkReadyListener) {
            val ready = synchronized(this) {
                if (sdk == null) waiting += listener
                sdk
            }
            ready?.let(listener::ready)
        }
    }
}
