/*
 * Runs a DeleteUser GraphQL call with the stored auth token and turns the Apollo response into
 * data or a FenbenixException. On failure it updates maintenance mode, logs out on logout errors, or
 * refreshes an expired token once. Token refreshes go through the shared updateTokenMutex, so only
 * one caller refreshes at a time and the others wait, then use the new token. The request is
 * retried once with the fresh token, and both attempts go through handleResponse.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.DeleteUser
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.sync.withLock

suspend fun BaseFenbenixApi.deleteUserCall(
    call: ApolloCall<DeleteUser.Data>
): DeleteUser.Data {
    // Wait until a token update that may be running has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // This snapshot is compared with the stored token later, to tell whether another call has
    // already replaced it.
    val tokensPair: TokensPair? = localUserHelper.getTokens()

    tokensPair?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    val firstError: FenbenixException
    try {
        val response = call.executeCatching()
        // yield throws here if the coroutine was cancelled during the request, so a cancelled
        // caller does not go on to handle the result.
        yield()
        return handleResponse(response)
    } catch (e: FenbenixException) {
        firstError = e
    }

    // Runs on every failure, so a failure without a maintenance error clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(firstError.errors.any { it.isMaintenanceModeError })
    var shouldUpdateToken = false
    // The first maintenance or logout error ends the loop and cancels any refresh. For example,
    // [expired, logout] logs out with no refresh, while [expired] alone leads to a refresh.
    for (error in firstError.errors) {
        if (error.isMaintenanceModeError) {
            shouldUpdateToken = false
            break
        }
        if (error.isLogOutError) {
            val exception = IllegalStateException(
                "Logout error has been received while calling ${call.operation.name()}: $error ",
                firstError
            )
            NonFatalLogger.logger?.invoke(exception, emptyMap())
            localUserHelper.logOut(error)
            shouldUpdateToken = false
            break
        }
        if (error.isAuthTokenExpiredError) {
            shouldUpdateToken = true
        }
    }
    analyticsHelper.recordException(firstError)
    if (!shouldUpdateToken) {
        throw firstError
    }

    val currentTokens = localUserHelper.getTokens()
    // The token is only updated here if no other call has changed it meanwhile
    if (tokensPair?.token == currentTokens?.token) {
        val mutex = BaseFenbenixApi.updateTokenMutex
        if (!mutex.tryLock()) {
            // Another call is updating the token; wait until it is done
            mutex.withLock { }
        } else {
            try {
                // With no stored tokens there is nothing to refresh, so the call fails as logged
                // out.
                if (currentTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable lets the refresh finish even if this caller is cancelled,
                    // since other calls wait on the mutex for its result.
                    withContext(NonCancellable) {
                        refreshToken(currentTokens)
                    }
                } catch (e: FenbenixException) {
                    val exception = IllegalStateException(
                        "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                        e
                    )
                    NonFatalLogger.logger?.invoke(exception, emptyMap())
                    // Falls back to API_FAIL when the refresh exception carries no errors.
                    localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                // Unlocking in finally releases waiting calls even when the refresh throws.
                mutex.unlock()
            }
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // A retry happens only with a non-blank token that differs from the one first sent. Otherwise
    // the original error is rethrown.
    if (newToken == null || newToken.isBlank() || newToken == tokensPair?.token) {
        throw firstError
    }

    // Retry the request once with the updated token
    try {
        // copy() makes a fresh call whose Authorization header is replaced by the new token.
        val retryCall = call.copy().httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = retryCall.executeCatching()
        yield()
        return handleResponse(response)
    } catch (e: FenbenixException) {
        // Errors from the retry are handled like the first ones, but with no second refresh, and
        // the error is always rethrown.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                val exception = IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    e
                )
                NonFatalLogger.logger?.invoke(exception, emptyMap())
                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(e)
        throw e
    }
}

/**
 * Checks the transport exception first, then GraphQL errors, then data. HTTP 403 maps to
 * MAINTENANCE_MODE and other HTTP errors to API_FAIL. A network failure caused by
 * SSLPeerUnverifiedException maps to SSL_PINNING_ERROR, and any other network failure to
 * NETWORK_FAIL.
 */
private fun BaseFenbenixApi.handleResponse(response: ApolloResponse<DeleteUser.Data>): DeleteUser.Data {
    if (response.exception != null) {
        throw when (response.exception) {
            is ApolloHttpException -> {
                val error = response.exception as ApolloHttpException
                if (error.statusCode == 403) {
                    FenbenixException.MAINTENANCE_MODE
                } else {
                    FenbenixException.API_FAIL
                }
            }

            is ApolloNetworkException -> {
                if (response.exception?.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }

            else -> {
                FenbenixException.API_FAIL
            }
        }
    } else if (!response.errors.isNullOrEmpty()) {
        val error = response.errors
        // FenbenixErrorParser builds the exception from the GraphQL error list.
        throw FenbenixErrorParser.getFenbenixException(error!!)
    } else if (response.data != null) {
        // A successful response clears maintenance mode.
        maintenanceModeManager.setMaintenanceMode(false)
        return response.data!!
    } else {
        // A response with no exception, no errors and no data is treated as an API failure.
        throw FenbenixException.API_FAIL
    }
}
