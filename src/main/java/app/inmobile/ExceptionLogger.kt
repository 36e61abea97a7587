package app.inmobile

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A coroutine exception handler that only reports uncaught failures, under the caller-supplied
 * context key.
 */
class ExceptionLogger(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorReporter2.report(
            ServiceRegistry.registrar, exception, ExceptionMessageProvider
        )
    }

}
