/*
 * Runs a Config GraphQL call with the stored auth token and turns transport failures, HTTP
 * statuses and GraphQL errors into FenbenixException. If an error says the token has expired, it
 * refreshes the token and retries once. A shared mutex on BaseFenbenixApi keeps refreshes to one at a
 * time: every call first waits out a refresh in progress, and only the caller that wins tryLock
 * runs updateToken while the others wait on the lock. Maintenance mode is cleared on success and
 * set from error flags on failure. Logout errors log the user out, and every failure is tracked
 * before it is rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.Config
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.getConfigCallApi(call: ApolloCall<Config.Data>): Config.Data {
    // Wait for a token update in progress to finish before calling
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // Checks run in order: the transport exception, then GraphQL errors, then missing data. Only a
    // response that passes all three clears maintenance mode.
    fun handleResponse(apolloResponse: ApolloResponse<Config.Data>): Config.Data {
        apolloResponse.exception?.let {
            throw when (it) {
                is ApolloNetworkException -> {
                    // An SSL peer verification failure under a network error is reported as a
                    // pinning error, apart from ordinary loss of connectivity.
                    if (it.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                }
                is ApolloHttpException -> {
                    it.run {
                        when (statusCode) {
                            // HTTP 403 means maintenance mode, and any other status becomes
                            // API_FAIL.
                            403 -> FenbenixException.MAINTENANCE_MODE
                            else -> FenbenixException.API_FAIL
                        }
                    }
                }
                else -> FenbenixException.API_FAIL
            }
        }
        // An empty error list counts as no errors, so the data is still returned.
        apolloResponse.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
        return (apolloResponse.data ?: throw FenbenixException.API_FAIL)
            .also {
                maintenanceModeManager.setMaintenanceMode(false)
            }
    }

    val currentTokenPair: TokensPair? = localUserHelper.getTokens()
    currentTokenPair?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    val exception: FenbenixException
    try {
        val apolloResponse = call.executeCatching()
        // yield checks for cancellation after the network returns, so a cancelled caller stops
        // before handleResponse touches maintenance state.
        yield()
        return handleResponse(apolloResponse)
    } catch (e: FenbenixException) {
        exception = e
    }

    // The flag is taken from all errors, so a maintenance error anywhere in the list sets it.
    maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })
    var shouldUpdateToken = false
    // The scan stops at the first maintenance or logout error and cancels any refresh an earlier
    // error asked for. For example, [expired, logout] logs the user out and rethrows without
    // refreshing.
    loop@ for (error in exception.errors) {
        when {
            error.isMaintenanceModeError -> {
                shouldUpdateToken = false
                break@loop
            }
            error.isLogOutError -> {
                val logoutError = IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    exception
                )
                NonFatalLogger.reporter?.invoke(logoutError, emptyMap())
                localUserHelper.logOut(error)
                shouldUpdateToken = false
                break@loop
            }
            error.isAuthTokenExpiredError -> shouldUpdateToken = true
        }
    }
    analyticsHelper.recordException(exception)
    if (!shouldUpdateToken) throw exception

    val latestTokenPair: TokensPair? = localUserHelper.getTokens()
    // If the token read before the call differs from the current one, another caller has already
    // refreshed it, so this call goes straight to the retry.
    if (currentTokenPair?.token != latestTokenPair?.token) {
        // The token has already been updated by another call
    } else if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
        // Another call is updating the token; wait until it is done
        BaseFenbenixApi.updateTokenMutex.withLock { }
    } else {
        try {
            // With no stored tokens there is nothing to refresh, so the caller gets LOGGED_OUT.
            if (latestTokenPair == null) {
                val loggedOut = FenbenixException.LOGGED_OUT
                analyticsHelper.recordException(loggedOut)
                throw loggedOut
            }
            try {
                // NonCancellable stops cancellation of this caller from aborting the refresh
                // midway while others wait on the mutex.
                withContext(NonCancellable) {
                    refreshToken(latestTokenPair)
                }
            } catch (updateException: FenbenixException) {
                val updateError = IllegalStateException(
                    "Update token has failed. Logging out. Error code " + updateException.firstErrorCode + ".",
                    updateException
                )
                NonFatalLogger.reporter?.invoke(updateError, emptyMap())
                // If the failed refresh carries no errors, logout falls back to
                // FenbenixError.API_FAIL.
                localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                analyticsHelper.recordException(updateException)
                throw updateException
            }
        } finally {
            // The mutex is released on every path, including the LOGGED_OUT throw; otherwise later
            // calls would block forever at the wait on entry.
            BaseFenbenixApi.updateTokenMutex.unlock()
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // If the refresh left no token or the same token, a retry would repeat the failure, so the
    // original exception is thrown.
    if (newToken.isNullOrBlank() || newToken == currentTokenPair?.token) {
        throw exception
    }

    // Retry the call once with the updated token
    try {
        // A copy of the call carries the new Authorization header for the single retry.
        val retryCall = call.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val apolloResponse = retryCall.executeCatching()
        yield()
        return handleResponse(apolloResponse)
    } catch (retryException: FenbenixException) {
        maintenanceModeManager.setMaintenanceMode(retryException.errors.any { it.isMaintenanceModeError })
        for (error in retryException.errors) {
            // The retry never refreshes again. It logs out on a logout error unless a maintenance
            // error comes first in the list.
            if (error.isMaintenanceModeError) break
            if (error.isLogOutError) {
                val logoutError = IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    retryException
                )
                NonFatalLogger.reporter?.invoke(logoutError, emptyMap())
                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(retryException)
        throw retryException
    }
}
