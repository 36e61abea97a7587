/*
 * Sets up one shared Koin container for the SDK and exposes lookups from it. The first successful
 * init call builds the container with the Android context and appModule, then hands the providers
 * from ConfigProvider2 to the DataResolver. The koin getter throws until init has built the
 * container, so get, inject and resolveProviders all depend on init running first.
 */
package app.inmobile

import android.content.Context
import com.belnevio.InMobileFailedException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

object KoinManager {
    private var koinApplication: KoinApplication? = null
    /**
     * This flag turns true only after both startKoin and resolveProviders succeed. If resolving
     * fails, the container is kept and the flag stays false, so a later init skips rebuilding and
     * only retries resolving.
     */
    var initialized = false
        internal set

    val koin: Koin
        get() = koinApplication?.koin ?: throw InMobileFailedException("The InMobile SDK has not been initialized. " +
                "An Android Context must be provided to an InMobile entrypoint (MME, MMEController, etc) " +
                "before attempting this operation.")
    
    /**
     * SupervisorJob stops one failed child from cancelling its siblings, and uncaught exceptions
     * are passed to ExceptionLogger.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler(::ExceptionLogger))
    
    inline fun <reified T: Any> get(): T = koin.get()
    /**
     * The lookup waits until the Lazy is first read, so it can be declared before init as long as
     * it is read afterwards.
     */
    inline fun <reified T: Any> inject(
        qualifier: Qualifier? = null,
        mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
        noinline parameters: ParametersDefinition? = null
    ): Lazy<T> = lazy(mode) { koin.get(qualifier, parameters) }
    
    @Synchronized
    fun init(context: Context) {
        try {
            if (!initialized) {
                startKoin(context)
                resolveProviders()

                initialized = true
            }
        } catch (e: Exception) {
            // Rethrows whatever MMEApi.handleAPIException returns for the caught exception.
            throw MMEApi.handleAPIException(e)
        }
    }

    // koinApplication {} already creates the eager instances
    private fun startKoin(context: Context) {
        if (koinApplication == null) {
            koinApplication = org.koin.dsl.koinApplication {
                androidContext(context)
                modules(appModule)
            }
        }
    }
    
    private fun resolveProviders() {
        koin.get<DataResolver>().resolveDatums(ConfigProvider2.providers(koin))
    }
}
