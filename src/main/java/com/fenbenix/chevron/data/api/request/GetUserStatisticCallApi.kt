/*
 * Sends one user-statistic GraphQL call with the stored token, converts Apollo and GraphQL
 * failures into FenbenixException, and on an expired token refreshes it once and retries the call
 * once. BaseFenbenixApi.updateTokenMutex is shared by all requests. Every call first waits on it, so
 * it never reads a token that is halfway through being replaced. After an expiry, only one caller
 * refreshes the token while the others wait. processResponse is the common last step: it either
 * returns the data and clears maintenance mode, or throws.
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
import com.fenbenix.chevron.GetUserStatistic
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Executes a GetUserStatistic GraphQL request with authentication and retry logic.
 *
 * This function handles token injection, token refresh and a single retry on auth expiration,
 * error handling, and maintenance mode detection.
 */
internal suspend fun BaseFenbenixApi.callGetUserStatisticApi(
    call: ApolloCall<GetUserStatistic.Data>
): GetUserStatistic.Data {
    // Wait for any in-progress token update to complete
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // Add authentication token to request headers
    val authToken = localUserHelper.getTokens()?.token
    // With no stored token the request goes out without an Authorization header. authToken keeps
    // the value that was sent, so a later comparison can tell whether another request has already
    // refreshed it.
    authToken?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }

    try {
        // First attempt to execute the request
        val response = call.executeCatching()
        // yield throws CancellationException here if the coroutine was cancelled while execute
        // ran, so a cancelled caller never processes the response.
        yield()
        return processResponse(response, maintenanceModeManager)
    } catch (fenbenixException: FenbenixException) {
        val errors = fenbenixException.errors
        var isAuthTokenExpired = false
        val containsMaintenanceModeError = errors.any { it.isMaintenanceModeError }
        // The flag follows the latest error set. Any maintenance error sets it to true, and any
        // other failure sets it to false, which also clears an earlier maintenance state.
        maintenanceModeManager.setMaintenanceMode(containsMaintenanceModeError)

        // Check for specific error types that require handling
        for (error in errors) {
            // The first maintenance or logout error ends the scan and cancels any expiry already
            // seen. For example, [expired, logout] logs out and rethrows, while [expired, other]
            // goes on to refresh the token.
            when {
                // Maintenance mode errors should propagate immediately
                error.isMaintenanceModeError -> {
                    isAuthTokenExpired = false
                    break
                }

                // Logout errors trigger user logout and propagate exception
                error.isLogOutError -> {
                    NonFatalLogger.handler?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $error ",
                            fenbenixException
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(error)
                    isAuthTokenExpired = false
                    break
                }

                // Token expiration requires retry with new token
                error.isAuthTokenExpiredError -> isAuthTokenExpired = true
            }
        }

        // Report the error for analytics/monitoring
        analyticsHelper.recordException(fenbenixException)

        // If not an auth expiration error, propagate the exception
        if (!isAuthTokenExpired) throw fenbenixException

        // Refresh the token unless it has already been changed in the meantime
        val currentTokensPair = localUserHelper.getTokens()
        // A stored token that differs from the one sent means another request already refreshed
        // it, so this caller skips refreshing and goes straight to the retry.
        if (authToken == currentTokensPair?.token) {
            // tryLock lets exactly one caller refresh. The others get false, suspend in withLock
            // until the holder unlocks, and then read the token it stored.
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Another request is already refreshing the token, wait for it to finish
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else if (authToken != localUserHelper.getTokens()?.token) {
                // Another request finished refreshing before the lock was taken
                BaseFenbenixApi.updateTokenMutex.unlock()
            } else {
                try {
                    // A null pair here, with the tokens equal, means the request was also sent
                    // without a token. There is nothing to refresh, so the call ends as logged
                    // out.
                    if (currentTokensPair == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish even if this request is
                        // cancelled, because the waiting callers rely on its outcome.
                        withContext(NonCancellable) {
                            refreshToken(currentTokensPair)
                        }
                    } catch (updateException: FenbenixException) {
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${updateException.firstErrorCode}.",
                                updateException
                            ),
                            emptyMap()
                        )
                        // Uses FenbenixError.API_FAIL when the failed update carries no errors, so
                        // logoutIfNeeded always receives an error.
                        localUserHelper.logOut(
                            updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        analyticsHelper.recordException(updateException)
                        throw updateException
                    }
                } finally {
                    // Unlocking in finally frees the mutex on every exit, including LOGGED_OUT and
                    // a failed update. Otherwise every later call would suspend forever at its
                    // first withLock.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }

        // Check if we have a new token available for retry
        val newAuthToken = localUserHelper.getTokens()?.token

        // If no new token, propagate the original exception
        if (newAuthToken.isNullOrBlank() || newAuthToken == authToken) throw fenbenixException

        // Retries once, using a copy of the call with the new header. A failure here is not
        // retried, even if it is another expired-token error.
        try {
            // Retry the request with the new token
            val newResponse = call.copy()
                .httpHeaders(listOf(HttpHeader("Authorization", newAuthToken)))
                .executeCatching()
            yield()
            return processResponse(newResponse, maintenanceModeManager)
        } catch (retryException: FenbenixException) {
            val retryErrors = retryException.errors
            // Updates the maintenance flag from the retry's errors, in the same way as after the
            // first attempt.
            maintenanceModeManager.setMaintenanceMode(retryErrors.any { it.isMaintenanceModeError })

            // Same handling as the first scan, but with no expiry check, since no second refresh
            // follows.
            for (error in retryErrors) {
                when {
                    error.isMaintenanceModeError -> break

                    error.isLogOutError -> {
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "Logout error has been received while calling ${call.operation.name()}: $error ",
                                retryException
                            ),
                            emptyMap()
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
}

/**
 * Processes the GraphQL response and handles various error conditions.
 */
private fun <D : Operation.Data> processResponse(
    response: ApolloResponse<D>,
    maintenanceModeManager: MaintenanceModeManager.Companion
): D {
    // Handle Apollo-level exceptions (network, SSL, etc.)
    response.exception?.let {
        // Apollo exceptions become fixed errors. A network failure caused by
        // SSLPeerUnverifiedException becomes SSL_PINNING_ERROR, HTTP 403 becomes MAINTENANCE_MODE,
        // and anything else becomes NETWORK_FAIL or API_FAIL.
        throw when (it) {
            is ApolloNetworkException -> {
                when (it.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            }

            is ApolloHttpException -> {
                when (it.statusCode) {
                    403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }

            else -> FenbenixException.API_FAIL
        }
    }

    // Handle GraphQL-level errors
    response.errors?.takeIf { it.isNotEmpty() }?.let {
        // Any non-empty GraphQL error list fails the call, even when data is also present.
        throw FenbenixErrorParser.getFenbenixException(it)
    }

    // Return the successful response data and leave maintenance mode
    val data = response.data ?: throw FenbenixException.API_FAIL
    // Only a response that has data clears maintenance mode. A response that is null without
    // errors still throws API_FAIL first.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
