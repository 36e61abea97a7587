/*
 * Runs the UpdateProfile GraphQL call with the stored auth token and turns the Apollo response
 * into data or a FenbenixException. On an expired-token error it refreshes the token once and retries
 * the call once. The shared BaseFenbenixApi.updateTokenMutex keeps refreshes to one at a time: every
 * call waits on it before reading tokens, only the caller that wins tryLock runs updateToken, and
 * the others wait for the lock to be released. Both attempts update the maintenance-mode flag,
 * clear the session on logout errors and report to analytics.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.UpdateProfile
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

internal suspend fun BaseFenbenixApi.callUpdateProfile(
    call: ApolloCall<UpdateProfile.Data>,
): UpdateProfile.Data {
    // Wait until any token update in progress has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // The token used for this attempt is kept so it can later be compared to see whether another
    // caller has already replaced it.
    val tokensPair = localUserHelper.getTokens()
    // With no stored token the call is sent without an Authorization header.
    tokensPair?.token?.let {
        call.httpHeaders = listOf(
            HttpHeader(
                name = "Authorization",
                value = it,
            ),
        )
    }
    return try {
        val response = call.executeCatching()
        // yield throws if the coroutine was cancelled while the request ran, so a cancelled caller
        // does not process the response.
        yield()
        response.handleResponse(maintenanceModeManager)
    } catch (e: FenbenixException) {
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        // Maintenance and logout errors stop the scan and cancel any retry, even after an
        // expired-token error. For example, [expired, logout] sets shouldRetry to true, then to
        // false, and breaks.
        var shouldRetry = false
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    shouldRetry = false
                    break
                }
                error.isLogOutError -> {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException("Logout error has been received while calling ${call.operation.name()}: $error ", e),
                        emptyMap(),
                    )
                    localUserHelper.logOut(error)
                    shouldRetry = false
                    break
                }
                error.isAuthTokenExpiredError -> {
                    shouldRetry = true
                }
            }
        }
        analyticsHelper.recordException(e)
        if (!shouldRetry) throw e
        val compareWithOldToken = localUserHelper.getTokens()
        // Only refresh the token when nobody has replaced it in the meantime
        if (tokensPair?.token == compareWithOldToken?.token) {
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    // A null current token means there is nothing to refresh, so the failure is
                    // reported as LOGGED_OUT.
                    if (compareWithOldToken == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish even if the calling coroutine is
                        // cancelled partway through.
                        withContext(NonCancellable) {
                            refreshToken(compareWithOldToken)
                        }
                    } catch (updateError: FenbenixException) {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException("Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.", updateError),
                            emptyMap(),
                        )
                        // When the refresh fails, the session is cleared with its first error, or
                        // API_FAIL if the list is empty, and the error is propagated.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // The lock is released on every path, including the LOGGED_OUT throw, so
                    // callers waiting on it are never stuck.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                // Another call is updating the token; wait for it to finish
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
        }
        // The call is retried only with a non-blank token that differs from the one that failed.
        // If no refresh changed it, the original error is rethrown.
        val token = localUserHelper.getTokens()?.token
        if (token.isNullOrBlank()) throw e
        if (token == tokensPair?.token) throw e
        try {
            // The retry runs on a copy of the call, with the new token as its only header.
            val newCall = call.copy()
            newCall.httpHeaders = listOf(
                HttpHeader(
                    name = "Authorization",
                    value = token,
                ),
            )
            val response = newCall.executeCatching()
            yield()
            response.handleResponse(maintenanceModeManager)
        } catch (retryError: FenbenixException) {
            // The retry gets the same maintenance and logout handling, but it never retries again
            // and always rethrows.
            maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
            for (error in retryError.errors) {
                if (error.isMaintenanceModeError) break
                if (error.isLogOutError) {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException("Logout error has been received while calling ${call.operation.name()}: $error ", retryError),
                        emptyMap(),
                    )
                    localUserHelper.logOut(error)
                    break
                }
            }
            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

private fun ApolloResponse<UpdateProfile.Data>.handleResponse(
    maintenanceModeManager: MaintenanceModeManager.Companion,
): UpdateProfile.Data {
    exception?.let { exception ->
        throw when {
            // The cause matters here: a peer-verification failure maps to SSL_PINNING_ERROR, and
            // any other network failure maps to NETWORK_FAIL.
            exception is ApolloNetworkException -> when (exception.cause) {
                is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                else -> FenbenixException.NETWORK_FAIL
            }

            // An HTTP 403 is treated as maintenance mode. Any other transport error becomes
            // API_FAIL.
            exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE

            else -> FenbenixException.API_FAIL
        }
    }

    val errors = errors
    // GraphQL errors take precedence over any data that comes with them.
    if (!errors.isNullOrEmpty())
        throw FenbenixErrorParser.getFenbenixException(errors)

    data?.let {
        // A successful response with data turns maintenance mode off.
        maintenanceModeManager.setMaintenanceMode(false)
        return it
    }

    // A response with no exception, no errors and no data is treated as API_FAIL.
    throw FenbenixException.API_FAIL
}
