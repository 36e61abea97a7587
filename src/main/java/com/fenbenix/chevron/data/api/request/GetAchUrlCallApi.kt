/*
 * Runs the GetAchUrl GraphQL call with the stored auth token and turns each Apollo response into
 * data or a FenbenixException. It recovers once from an expired token. Before sending, the call waits
 * on the shared BaseFenbenixApi.updateTokenMutex so it never goes out while a token refresh is
 * running. On failure it scans the errors to set maintenance mode, log out, or refresh the token,
 * and only one caller refreshes at a time while the others wait and reuse the new token. After a
 * refresh the call is copied and retried exactly once, and a failed retry is tracked and rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.fenbenix.chevron.GetAchUrl
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.getAchUrlCallApi(call: ApolloCall<GetAchUrl.Data>): GetAchUrl.Data {

    // Wait for the current token refresh to complete if one is in progress
    BaseFenbenixApi.updateTokenMutex.withLock {}

    val tokensPair = localUserHelper.getTokens()
    tokensPair?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    // The try returns directly on success, so apiError is set only when execute or
    // handleAchResponse throws a FenbenixException; any other exception type propagates unchanged.
    val apiError: FenbenixException = try {
        val response = call.executeCatching()
        yield()
        return response.handleAchResponse(maintenanceModeManager)
    } catch (e: FenbenixException) {
        e
    }

    maintenanceModeManager.setMaintenanceMode(apiError.errors.any { it.isMaintenanceModeError })
    var shouldUpdateToken = false
    // Order matters because the first maintenance or logout error ends the loop and cancels any
    // refresh. For example, the errors [expired, maintenance] lead to no refresh.
    for (error in apiError.errors) {
        if (error.isMaintenanceModeError) {
            shouldUpdateToken = false
            break
        }
        if (error.isLogOutError) {
            NonFatalLogger.logger?.invoke(
                IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    apiError
                ),
                emptyMap()
            )
            localUserHelper.logOut(error)
            shouldUpdateToken = false
            break
        }
        if (error.isAuthTokenExpiredError) {
            shouldUpdateToken = true
        }
    }
    analyticsHelper.recordException(apiError)
    if (!shouldUpdateToken) {
        throw apiError
    }

    // Refresh the token unless another call has already changed it
    val currentTokensPair = localUserHelper.getTokens()
    // If the token captured before the request differs from the current one, another call has
    // already refreshed it, so this step is skipped and the code goes straight to the retry check.
    if (tokensPair?.token == currentTokensPair?.token) {
        // tryLock picks a single refresher; callers that lose only wait for the unlock.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another call is updating the token, wait until it is done
            BaseFenbenixApi.updateTokenMutex.withLock {}
        } else {
            try {
                // When no tokens are stored, LOGGED_OUT is thrown, and the finally block still
                // releases the mutex.
                if (currentTokensPair == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable keeps a cancelled caller from abandoning a refresh that other
                    // callers are waiting on through the mutex.
                    withContext(NonCancellable) {
                        refreshToken(currentTokensPair)
                    }
                } catch (updateError: FenbenixException) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                            updateError
                        ),
                        emptyMap()
                    )
                    // Logs out with the first refresh error, or with API_FAIL when the error list
                    // is empty.
                    localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateError)
                    throw updateError
                }
            } finally {
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // No retry happens without a usable, changed token, for example for a waiting caller whose
    // refresher failed; the original error is rethrown instead.
    if (newToken == null || newToken.isBlank() || newToken == tokensPair?.token) {
        throw apiError
    }

    // Retry the call once with the new token
    try {
        // The call is copied so the retry carries the new Authorization header. A failure here
        // never triggers a second refresh.
        val retryCall = call.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = retryCall.executeCatching()
        yield()
        return response.handleAchResponse(maintenanceModeManager)
    } catch (e: FenbenixException) {
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                NonFatalLogger.logger?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $error ",
                        e
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(e)
        throw e
    }
}

/**
 * Checks the transport exception first, then GraphQL errors, then data, so an HTTP or network
 * failure wins over any partial payload.
 */
private fun ApolloResponse<GetAchUrl.Data>.handleAchResponse(
    maintenanceModeManager: MaintenanceModeManager.Companion
): GetAchUrl.Data {
    exception?.let { apolloException ->
        throw when {
            apolloException is com.apollographql.apollo3.exception.ApolloNetworkException -> {
                if (apolloException.cause is javax.net.ssl.SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }

            apolloException is com.apollographql.apollo3.exception.ApolloHttpException -> {
                // HTTP 403 maps to MAINTENANCE_MODE, and every other status maps to API_FAIL.
                when (apolloException.statusCode) {
                    403 -> {
                        FenbenixException.MAINTENANCE_MODE
                    }

                    else -> FenbenixException.API_FAIL
                }
            }

            else -> FenbenixException.API_FAIL
        }
    }

    val responseErrors = errors
    if (!responseErrors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(responseErrors)
    }

    data?.let {
        // Only a response that returns data clears maintenance mode. A response with null data and
        // no errors throws API_FAIL.
        maintenanceModeManager.setMaintenanceMode(false)
        return it
    } ?: throw FenbenixException.API_FAIL
}
