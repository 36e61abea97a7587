package app.inmobile

import android.content.Context
import com.belnevio.InMobileCallback
import com.belnevio.InMobileException
import com.belnevio.InvalidParameterException
import com.belnevio.MMEWrapperCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] on the default dispatcher with a network context and a breadcrumb context.
 * When no breadcrumb context exists yet, the API stats for [apiStatsId] are registered first.
 *
 * Any thrown exception is translated to an InMobileException named after the breadcrumbs,
 * or after [methodCode] if there are none.
 */
internal suspend fun executeSuspend(methodCode: String, apiStatsId: String?, block: suspend CoroutineScope.() -> Any) : Any? {
    return try {
        var context: CoroutineContext = Dispatchers.Default
        // A network context is added only when the caller has none, so nested calls keep the outer
        // one.
        if (coroutineContext[NetworkCoroutineContext] == null)
            context += NetworkCoroutineContext()

        // Stats are registered and breadcrumbs started only at the outermost call; nested calls
        // reuse the existing breadcrumbs.
        if(coroutineContext[BreadcrumbContext.key] == null) {
            ApiStatsSync.register(apiStatsId)
            context += BreadcrumbContext(apiStatsId)
        }

        withContext(context) { block() }
    } catch (ex: Throwable) {
        // This reads the caller's context, not the one given to withContext, so breadcrumbs appear
        // only if the caller already had them.
        val breadcrumbs = coroutineContext[BreadcrumbContext.key]?.breadcrumbs
        // Breadcrumbs ["a", "b"] give the name "a b".
        throw ex.toInMobileException(breadcrumbs?.joinToString(" ") ?: methodCode)

    }
}

/**
 * Blocking form of [executeSuspend].
 */
internal fun executeI(methodCode: String, apiStatsId: String, block: suspend CoroutineScope.() -> Any) : Any? {
    // Blocks the calling thread until block finishes, while block itself runs on the default
    // dispatcher.
    return runBlocking(EmptyCoroutineContext)
    {
        executeSuspend(methodCode, apiStatsId, block)
    }
}

@JvmOverloads
internal fun initialize(methodCode: String, apiStatsId: String, callback : InMobileCallback, scope: CoroutineScope = KoinManager.callbackScope, block: suspend CoroutineScope.() -> Any){
    // Returns at once; the outcome reaches callback from the launched coroutine.
    scope.launch{
        MMECallbackBlock(methodCode,apiStatsId, block, callback).invoke(this)
    }
}

fun initialize(methodCode: String, apiStatsId: String, callback: MMEWrapperCallback, block: suspend CoroutineScope.() -> Any){
    val scope = KoinManager.callbackScope
    scope.launch{
        MmeWrapperRequest(methodCode,apiStatsId, block, callback).invoke(this)
    }
}

internal fun initializeContext(context: Context?) : Context{
    return (context ?: throw InvalidParameterException("Context is null during initialize")).also{
        KoinManager.initialize(it)
    }
}

/**
 * Translates an internal exception into an external exception. Anything that is not already an
 * InMobileException is reduced to a generic InMobileException.
 */
internal fun Throwable.toInMobileException(methodCode : String? = null) : InMobileException {
    return if (this !is InMobileException) {
        JournalLogger.logDebug("An internal exception made its way to the external API surface and will be reduced to a generic InMobileException. Original stacktrace follows.")
        JournalLogger.logWarning(this)
        InMobileException(this.message ?: this.toString()).also{
            it.methodCode = methodCode
        }
    } else {
        // An existing InMobileException is reused, and its methodCode is overwritten, with null
        // when none is given.
        this.apply { this.methodCode = methodCode }
    }
}
