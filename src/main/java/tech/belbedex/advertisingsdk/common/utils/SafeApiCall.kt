/*
 * Wraps a suspending call so that any failure becomes a reported ErrorType and a null result
 * instead of an exception.
 */
package tech.belbedex.advertisingsdk.common.utils

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tech.belbedex.advertisingsdk.common.exception.ErrorType
import tech.belbedex.advertisingsdk.common.exception.RemoteErrorEmitter

/**
 * Runs [body] on [dispatcher] and returns its result. A cancellation is rethrown; any other
 * failure is mapped to an [ErrorType], reported to [errorEmitter], and null is returned.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    errorEmitter: RemoteErrorEmitter,
    body: suspend () -> T,
): T? =
    try {
        withContext(dispatcher) { body() }
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        // Order matters: both timeout types are IOExceptions, so they must match before the
        // Network branch. Anything else keeps its exception inside Unknown.
        val error = when (exception) {
            is SocketTimeoutException,
            is UnknownHostException,
                -> ErrorType.Timeout
            is IOException -> ErrorType.Network
            else -> ErrorType.Unknown(exception)
        }
        errorEmitter.emit(error)
        // When T is nullable, a body that returns null looks the same as a failure; only the
        // emitted error tells them apart.
        null
    }
