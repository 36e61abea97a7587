/*
 * Runs Apollo GraphQL calls with the stored user token in the Authorization header, turning failed
 * responses into FenbenixException and acting on their error codes. callApi waits on the shared
 * updateTokenMutex, executes once, and on failure sets maintenance mode, logs out or flags an
 * expired token; only an expired token goes further. One caller refreshes the token while holding
 * the mutex and the others wait for it, then the call is retried once with the new token.
 * extractData turns each response into data or an exception and clears maintenance mode on
 * success.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

public suspend fun <D : Operation.Data> BaseFenbenixApi.callApi(call: ApolloCall<D>): D {

    // Wait until a token update in progress has finished
    BaseFenbenixApi.updateTokenMutex.withLock {}

    val token = localUserHelper.getTokens()
    // With no stored token, the call goes out without an Authorization header.
    token?.token?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }

    val exception = try {
        val response = call.executeCatching()
        // yield throws CancellationException if the coroutine was cancelled during execution, so a
        // cancelled caller gets no data.
        yield()
        return extractData(response)
    } catch (exception: FenbenixException) {
        exception
    }

    var tokenExpired = false
    // Maintenance mode is set from all errors at once, so it is cleared whenever none of them is a
    // maintenance error.
    maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })
    // A maintenance or logout error ends the loop and clears tokenExpired, even after an
    // expired-token error; for example, [expired, logout] logs out and rethrows without
    // refreshing.
    for (error in exception.errors) {
        when {
            error.isMaintenanceModeError -> {
                tokenExpired = false
                break
            }
            error.isLogOutError -> {
                NonFatalLogger.reporter?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation}: $error ",
                        exception
                    ),
                    mapOf()
                )
                localUserHelper.logOut(error)
                tokenExpired = false
                break
            }
            error.isAuthTokenExpiredError -> {
                tokenExpired = true
            }
        }
    }
    analyticsHelper.recordException(exception)
    if (!tokenExpired) {
        throw exception
    }

    val newTokens = localUserHelper.getTokens()
    // A refresh happens only if the stored token still equals the one this request sent; otherwise
    // another caller already refreshed it, and the code goes straight to the retry.
    if (token?.token == newTokens?.token) {
        // tryLock lets exactly one caller refresh, and the rest wait in the else branch.
        if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
            try {
                if (newTokens == null) {
                    val exception = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(exception)
                    throw exception
                }
                try {
                    // NonCancellable lets updateToken finish even if this caller is cancelled,
                    // since waiting calls depend on the result.
                    withContext(NonCancellable) {
                        refreshToken(newTokens)
                    }
                } catch (e: FenbenixException) {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${e.firstErrorCode}.", e
                        ),
                        mapOf()
                    )
                    // Falls back to API_FAIL when the failed refresh carries no errors.
                    localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                // The finally block unlocks on every path, including the LOGGED_OUT throw, so
                // waiting calls resume.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        } else {
            // Another call is already updating the token; wait for it
            BaseFenbenixApi.updateTokenMutex.withLock {}
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // The call is retried only when a different, non-blank token is now stored.
    if (newToken.isNullOrBlank() || newToken == token?.token) {
        throw exception
    } else {
        // The retry is a copy of the call carrying the new token and runs once; an expired-token
        // error on it triggers no further refresh.
        val newRequest = call.copy()
        newRequest.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val retryException = try {
            val response = newRequest.executeCatching()
            yield()
            return extractData(response)
        } catch (e: FenbenixException) {
            e
        }

        maintenanceModeManager.setMaintenanceMode(retryException.errors.any { it.isMaintenanceModeError })
        for (error in retryException.errors) {
            when {
                error.isMaintenanceModeError -> break
                error.isLogOutError -> {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation}: $error ",
                            retryException
                        ),
                        mapOf()
                    )
                    localUserHelper.logOut(error)
                    break
                }
            }
        }
        analyticsHelper.recordException(retryException)
        throw retryException
    }
}

private fun <D : Operation.Data> BaseFenbenixApi.extractData(response: ApolloResponse<D>): D {
    if (response.exception != null) {
        val ex = when  {
            response.exception is ApolloNetworkException -> {
                // Network failures caused by SSLPeerUnverifiedException become SSL_PINNING_ERROR,
                // and all other network failures become NETWORK_FAIL.
                if (response.exception!!.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            // HTTP 403 is read as maintenance mode, and any other exception becomes API_FAIL.
            response.exception is ApolloHttpException &&
                    (response.exception as ApolloHttpException).statusCode == 403 ->
                FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
        throw ex
    } else if (!response.errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(response.errors!!)
    }

    // A response with neither an exception, errors nor data is treated as API_FAIL.
    val data = response.data ?: throw FenbenixException.API_FAIL
    // Only a successful response clears maintenance mode here.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
