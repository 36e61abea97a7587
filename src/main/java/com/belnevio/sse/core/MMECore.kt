/*
 * Keeps one process-wide core that builds the SDK's services and tracks whether the SDK is
 * initialized and registered. initializeCore must run first: it stores the Application, sends the
 * app-context lifecycle event and starts each preempted source on the IO scope. Reading instance
 * before that throws. Most services are created lazily on first use, while network and scopeIO are
 * built with the core. Clearing isInitialized also clears isRegistered.
 */
package com.belnevio.sse.core

import android.app.Application
import android.content.Context
import com.belnevio.InMobileException
import com.belnevio.sse.core.api.ApiCoreImpl
import com.belnevio.sse.core.api.IApiCore
import com.belnevio.sse.core.crypto.ICrypto
import com.belnevio.sse.core.crypto.SseKeystoreCryptoImpl
import com.belnevio.sse.core.events.SdkLifecycleEvents
import com.belnevio.sse.core.ids.DeviceIdRepository
import com.belnevio.sse.core.ids.IDeviceIdRepository
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.core.storage.SecurePreferencesImpl
import com.belnevio.sse.datacollection.IDataSourceRepository
import com.belnevio.sse.datacollection.ISnapshotRepository
import com.belnevio.sse.datacollection.snapshots.SnapshotRepository
import com.belnevio.sse.datacollection.sources.DataSourceRepository
import com.belnevio.sse.datacollection.sources.PreemptedSources
import com.belnevio.sse.mme.IMME
import com.belnevio.sse.mme.MMEImpl
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.mmecontroller.MMEControllerImpl
import com.belnevio.sse.networking.INetwork
import com.belnevio.sse.networking.MultipartRequestNetworkImpl
import com.belnevio.sse.serialization.GsonSerializerImpl
import com.belnevio.sse.serialization.IJsonSerializer
import license.CoroutineKeyHolder
import license.CoroutineLauncher
import license.CoroutineScope
import license.launch
import dispatchers.DispatcherProvider

internal class MMECore private constructor(override val appContext: Context) : IMMECore {
    override val network: INetwork = MultipartRequestNetworkImpl()
    /**
     * Built when the core is constructed, so the scope already exists when initializeCore launches
     * the preempt jobs on it.
     */
    override val scopeIO: CoroutineScope = CoroutineLauncher.createScope(CoroutineKeyHolder.baseContext +
        DispatcherProvider.dispatcher())
    override val api: IApiCore by lazy { ApiCoreImpl() }
    override val crypto: ICrypto by lazy { SseKeystoreCryptoImpl() }
    override val dataSources: IDataSourceRepository by lazy { DataSourceRepository }
    override val ids: IDeviceIdRepository by lazy { DeviceIdRepository }
    override val mme: IMME by lazy { MMEImpl() }
    override val mmeController: IMMEController by lazy { MMEControllerImpl() }
    override val serializer: IJsonSerializer by lazy { GsonSerializerImpl() }
    override val snapshots: ISnapshotRepository by lazy { SnapshotRepository }
    override val storage: ISecureStorage by lazy {
        SecurePreferencesImpl().apply { initialize() } // Ensure storage is initialized
    }

    private var initialized: Boolean = false

    override var isInitialized: Boolean
        @Synchronized get() = initialized
        /**
         * Both setters lock this instance. The nested call into the isRegistered setter takes the
         * same lock again, which is allowed, so it does not deadlock.
         */
        @Synchronized set(value) {
            this.initialized = value
            if (!value) {
                isRegistered = false
            }
        }

    private var registered: Boolean = false

    // Registration only holds while the core is initialized
    override var isRegistered: Boolean
        @Synchronized get() = registered
        @Synchronized set(value) {
            // If this is set to true before initialization, false is stored. A later isInitialized
            // = true does not bring it back, so registration must be set again.
            this.registered = value && isInitialized
        }

    companion object {
        /**
         * If application is still null, the exception is not cached by lazy. A later access after
         * initializeCore will build the core.
         */
        internal val instance: IMMECore by lazy {
            synchronized(this) {
                application
            }?.let {
                MMECore(appContext = it)
            } ?: throw InMobileException("SDK_NOT_INITIALIZED", "1513", "initializeCore() was not called")
        }
        @Volatile
        private var application: Application? = null

        internal fun initializeCore(context: Context) {
            val applicationContext = context.applicationContext
            // The unlocked volatile check is the fast path. The check under the lock means
            // concurrent callers set application only once, and repeat calls do nothing.
            if (application == null) {
                synchronized(this) {
                    if (application != null) return
                    // The application context must be an Application. Otherwise the cast throws
                    // and application stays null.
                    application = applicationContext as Application
                    SdkLifecycleEvents.onAppContextSet(applicationContext)
                    for (source in PreemptedSources.sources) {
                        // The first read of instance here builds the core. Each preempt call runs
                        // on its own and is not awaited.
                        instance.scopeIO.launch { source.preempt() }
                    }
                }
            }
        }
    }
}
