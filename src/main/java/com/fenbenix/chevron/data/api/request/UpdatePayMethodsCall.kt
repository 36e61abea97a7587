/*
 * Runs a GetPayMethods Apollo call with the stored auth token. If the failure shows that the token
 * has expired, it refreshes the token once and repeats the call with the new one. parseData turns
 * response failures into FenbenixException, and handleErrors sets the maintenance flag, handles
 * logout errors, logs to analytics and decides whether a retry is needed. Refreshes are serialized
 * through the shared BaseFenbenixApi.updateTokenMutex: only the caller that wins tryLock refreshes,
 * while other callers wait for the lock to be released and then reuse the token it stored.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetPayMethods
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun updatePayMethodsCall(
    api: BaseFenbenixApi,
    original: ApolloCall<GetPayMethods.Data>,
): GetPayMethods.Data {
    suspend fun parseData(response: ApolloResponse<GetPayMethods.Data>): GetPayMethods.Data {
        val exception = response.exception
        val errors = response.errors
        if (exception != null) {
            // The SSL pinning case must come before the plain network case, because both match
            // ApolloNetworkException.
            throw when {
                exception is ApolloNetworkException &&
                    exception.cause is SSLPeerUnverifiedException ->
                    FenbenixException.SSL_PINNING_ERROR
                exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                // Only a 403 status means maintenance mode; every other HTTP status falls through
                // to API_FAIL.
                exception is ApolloHttpException && exception.statusCode == 403 ->
                    FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
        } else if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
        val data = response.data ?: throw FenbenixException.API_FAIL
        // Maintenance mode is cleared only once a response has produced data.
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    }

    // Returns true when the request should be retried with a refreshed token
    suspend fun handleErrors(e: FenbenixException): Boolean {
        var isAuthTokenExpiredError = false
        val allErrors = e.errors
        val hasMaintenanceError = allErrors.any { it.isMaintenanceModeError }
        // The flag is set from the whole error list before the loop, so an early break cannot skip
        // it.
        api.maintenanceModeManager.setMaintenanceMode(hasMaintenanceError)
        for (error in allErrors) {
            when {
                // A maintenance or logout error ends the scan and rules out a retry, even if an
                // expired-token error came earlier; for example [expired, maintenance] returns
                // false.
                error.isMaintenanceModeError -> {
                    isAuthTokenExpiredError = false
                    break
                }
                error.isLogOutError -> {
                    val message = "Logout error has been received while calling " +
                        "${original.operation.name()}: $error "
                    NonFatalLogger.logger?.invoke(IllegalStateException(message, e), emptyMap())
                    api.localUserHelper.logOut(error)
                    isAuthTokenExpiredError = false
                    break
                }
                error.isAuthTokenExpiredError -> {
                    isAuthTokenExpiredError = true
                }
            }
        }
        api.analyticsHelper.recordException(e)
        return isAuthTokenExpiredError
    }

    // Wait for a token update in progress before reading the tokens
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // The token sent with the request is kept so that later reads can tell whether another request
    // has already refreshed it.
    val initialTokens = api.localUserHelper.getTokens()
    initialTokens?.token?.let { token ->
        original.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    // On success the function returns here; authError is set only when handleErrors asks for a
    // retry.
    val authError = try {
        val response = original.executeCatching()
        yield()
        return parseData(response)
    } catch (e: FenbenixException) {
        if (!handleErrors(e)) {
            throw e
        }
        e
    }

    val currentTokens = api.localUserHelper.getTokens()
    // A refresh is needed only if the stored token is still the one that failed; a different token
    // means another request has already refreshed it.
    if (initialTokens?.token == currentTokens?.token) {
        val mutex = BaseFenbenixApi.updateTokenMutex
        if (!mutex.tryLock()) {
            // Another request is already updating the token; wait for it to finish
            mutex.withLock { }
        } else {
            try {
                // With no stored tokens there is nothing to refresh, so the call fails as logged
                // out.
                if (currentTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    api.analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // The refresh is NonCancellable so it finishes and stores its tokens even if
                    // this caller is cancelled.
                    withContext(NonCancellable) {
                        api.refreshToken(currentTokens)
                    }
                } catch (updateError: FenbenixException) {
                    val message = "Update token has failed. Logging out. Error code " +
                        "${updateError.firstErrorCode}."
                    NonFatalLogger.logger?.invoke(IllegalStateException(message, updateError), emptyMap())
                    // The user is logged out with the first error, or with API_FAIL when the list
                    // is empty.
                    api.localUserHelper.logOut(
                        updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                    )
                    api.analyticsHelper.recordException(updateError)
                    throw updateError
                }
            } finally {
                // The lock is released even when the refresh throws, so waiting requests are not
                // left blocked.
                mutex.unlock()
            }
        }
    }

    val actualTokens = api.localUserHelper.getTokens()
    val actualToken = actualTokens?.token
    // If the token is still "A" after waiting, the refresh failed or never ran, so the original
    // auth error is thrown again.
    if (actualToken.isNullOrBlank() || actualToken == initialTokens?.token) {
        throw authError
    }
    try {
        // The retry runs on a copy of the call that carries the new token.
        val call = original.copy()
        call.httpHeaders(listOf(HttpHeader("Authorization", actualToken)))
        val response = call.executeCatching()
        yield()
        return parseData(response)
    } catch (e: FenbenixException) {
        // A second failure is never retried; handleErrors runs here only for its side effects.
        handleErrors(e)
        throw e
    }
}
