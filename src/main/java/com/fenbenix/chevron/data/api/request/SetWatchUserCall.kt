/*
 * Runs the SetWatchUser GraphQL call with the stored auth token, turning the Apollo response into
 * data or a FenbenixException and recovering once from an expired token. callSetWatchUser waits out
 * any token refresh, attaches the token, executes the call and hands the response to
 * processResponse. On failure it updates maintenance mode, logs out on logout errors, or refreshes
 * the token and retries once with the new one. The refresh is guarded by the updateTokenMutex
 * shared through BaseFenbenixApi, so only one caller refreshes while the others wait.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SetWatchUser
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.callSetWatchUser(
    call: ApolloCall<SetWatchUser.Data>,
): SetWatchUser.Data {
    // Wait until updating token ends.
    BaseFenbenixApi.updateTokenMutex.withLock { }
    val tokenPair = localUserHelper.getTokens()
    // With no stored token the call is sent without an Authorization header.
    tokenPair?.token?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }
    return try {
        val response = call.executeCatching()
        // yield() lets a cancellation of this coroutine take effect before the response is
        // processed.
        yield()
        processResponse(response)
    } catch (e: FenbenixException) {
        // Every FenbenixException sets maintenance mode to whether any of its errors is a maintenance
        // error, so a non-maintenance failure clears it.
        val isMaintenanceMode =
            e.errors.any {
                it.isMaintenanceModeError
            }
        maintenanceModeManager.setMaintenanceMode(isMaintenanceMode)
        var shouldUpdateToken = false
        // Errors are scanned in order, and a maintenance or logout error ends the scan and cancels
        // any refresh seen before it. For example, errors [expired, logout] cause a logout and no
        // refresh, while [expired, other] cause a refresh.
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                shouldUpdateToken = false
                break
            } else if (error.isLogOutError) {
                NonFatalLogger.logger?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $error",
                        e,
                    ),
                    emptyMap(),
                )
                localUserHelper.logOut(error)
                shouldUpdateToken = false
                break
            } else if (error.isAuthTokenExpiredError) {
                shouldUpdateToken = true
            }
        }

        analyticsHelper.recordException(e)
        if (shouldUpdateToken) {
            val currentTokenPair = localUserHelper.getTokens()
            // Only refresh when no other call has already replaced the token.
            if (tokenPair?.token == currentTokenPair?.token) {
                // tryLock lets exactly one caller refresh, and callers that fail to get the lock
                // only wait for that refresh rather than starting another.
                if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                    try {
                        // With no stored token pair there is nothing to refresh, so the call fails
                        // as logged out.
                        if (currentTokenPair == null) {
                            val loggedOut = FenbenixException.LOGGED_OUT
                            analyticsHelper.recordException(loggedOut)
                            throw loggedOut
                        }
                        try {
                            // NonCancellable keeps the refresh running even if this caller is
                            // cancelled, because other calls waiting on the mutex depend on its
                            // result.
                            withContext(NonCancellable) {
                                refreshToken(currentTokenPair)
                            }
                        } catch (updateError: FenbenixException) {
                            NonFatalLogger.logger?.invoke(
                                IllegalStateException(
                                    "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                                    updateError,
                                ),
                                emptyMap(),
                            )
                            // A failed refresh logs the user out using its first error, or
                            // API_FAIL when its error list is empty.
                            localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            analyticsHelper.recordException(updateError)
                            throw updateError
                        }
                    } finally {
                        // The mutex is released even when the refresh throws, so waiting calls are
                        // never blocked by it.
                        BaseFenbenixApi.updateTokenMutex.unlock()
                    }
                } else {
                    // Another call is updating the token; wait for it to finish.
                    BaseFenbenixApi.updateTokenMutex.withLock { }
                }
            }
            // The token is read again because this call or another one may have replaced it. If
            // "A" was sent and the store now holds "B", the call is retried with "B"; if it still
            // holds "A" or is blank, the original error is rethrown.
            val newToken = localUserHelper.getTokens()?.token
            if (!newToken.isNullOrBlank() && newToken != tokenPair?.token) {
                // The retry runs on a copy carrying the new header, and it is attempted only once:
                // its failures never trigger another refresh.
                val call = call.copy()
                call.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
                try {
                    val response = call.executeCatching()
                    yield()
                    processResponse(response)
                } catch (retryError: FenbenixException) {
                    val isRetryMaintenanceMode =
                        retryError.errors.any {
                            it.isMaintenanceModeError
                        }
                    maintenanceModeManager.setMaintenanceMode(isRetryMaintenanceMode)
                    // The retry's errors get the same maintenance and logout handling as the first
                    // attempt, then are always rethrown.
                    for (error in retryError.errors) {
                        if (error.isMaintenanceModeError) {
                            break
                        } else if (error.isLogOutError) {
                            NonFatalLogger.logger?.invoke(
                                IllegalStateException(
                                    "Logout error has been received while calling ${call.operation.name()}: $error",
                                    retryError,
                                ),
                                emptyMap(),
                            )
                            localUserHelper.logOut(error)
                            break
                        }
                    }
                    analyticsHelper.recordException(retryError)
                    throw retryError
                }
            } else {
                throw e
            }
        } else {
            throw e
        }
    }
}

/**
 * Checks the response in a fixed order: a transport exception first, then GraphQL errors, then
 * data, and an empty response becomes API_FAIL.
 */
private fun BaseFenbenixApi.processResponse(response: ApolloResponse<SetWatchUser.Data>): SetWatchUser.Data {
    val exception = response.exception
    val errors = response.errors
    val data = response.data
    return when {
        exception != null -> throw when {
            exception is ApolloNetworkException ->
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }

            // HTTP 403 is treated as maintenance mode, and other HTTP or Apollo exceptions become
            // API_FAIL.
            exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }

        !errors.isNullOrEmpty() -> throw FenbenixErrorParser.getFenbenixException(errors)
        data != null -> {
            // Only a response that carries data clears maintenance mode.
            maintenanceModeManager.setMaintenanceMode(false)
            data
        }

        else -> throw FenbenixException.API_FAIL
    }
}
