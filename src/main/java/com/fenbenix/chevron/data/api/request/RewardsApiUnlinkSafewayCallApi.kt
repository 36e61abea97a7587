/*
 * Runs the UnlinkSafeway call with the stored auth token and turns Apollo failures, GraphQL errors
 * and missing data into FenbenixException. When the errors show an expired token, it refreshes the
 * token and retries the call once with the new one. BaseFenbenixApi.updateTokenMutex makes sure only
 * one caller refreshes at a time while the others wait. Maintenance mode is cleared on success and
 * set from the errors on failure. Logout errors and failed refreshes log the user out.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.UnlinkSafeway
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

internal suspend fun BaseFenbenixApi.unlinkSafewayCallApi(call: ApolloCall<UnlinkSafeway.Data>): UnlinkSafeway.Data {
    // Wait until a token update in progress has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // Keeps the token this call is sent with, so it can be compared later to see whether another
    // caller has already refreshed it.
    val tokens = localUserHelper.getTokens()
    tokens?.let { pair ->
        pair.token?.run {
            call.httpHeaders(listOf(HttpHeader("Authorization", this)))
        }
    }

    val error: FenbenixException
    try {
        val response = call.executeCatching()
        yield()
        return checkUnlinkResponse(response)
    } catch (e: FenbenixException) {
        // Because canUpdateToken is true, an expired-token error can ask for a refresh; any other
        // error is reported and rethrown at once.
        val shouldUpdateToken = handleUnlinkError(e, call, canUpdateToken = true)
        analyticsHelper.recordException(e)
        if (!shouldUpdateToken) throw e
        error = e
    }

    val newTokens = localUserHelper.getTokens()
    // Update the token only when no one else has already replaced it
    if (tokens?.token == newTokens?.token) {
        val mutex = BaseFenbenixApi.updateTokenMutex
        // tryLock lets a single caller refresh; the others wait on the lock and then reuse
        // whatever token it stored.
        if (!mutex.tryLock()) {
            // Another call is updating the token, wait for it to finish
            mutex.withLock { }
        } else {
            try {
                if (newTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable keeps cancellation of the caller from stopping the refresh
                    // partway.
                    withContext(NonCancellable) {
                        refreshToken(newTokens)
                    }
                } catch (updateError: FenbenixException) {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                            updateError
                        ), emptyMap()
                    )
                    localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(updateError)
                    throw updateError
                }
            } finally {
                // Runs on every path, including the LOGGED_OUT and refresh-failure throws, so
                // waiting callers are always released.
                mutex.unlock()
            }
        }
    }

    val updatedToken = localUserHelper.getTokens()?.token
    // A missing token or an unchanged one means a retry would fail the same way, so the first
    // error is thrown instead.
    if (updatedToken.isNullOrBlank() || updatedToken == tokens?.token) {
        throw error
    }

    val retryCall = call.copy().httpHeaders(listOf(HttpHeader("Authorization", updatedToken)))
    try {
        val response = retryCall.executeCatching()
        yield()
        return checkUnlinkResponse(response)
    } catch (e: FenbenixException) {
        // Because canUpdateToken is false, a second expiry cannot start another refresh; the
        // returned flag is ignored and the error is always rethrown.
        handleUnlinkError(e, call, canUpdateToken = false)
        analyticsHelper.recordException(e)
        throw e
    }
}

/**
 * Checks run in order: transport exception, then GraphQL errors, then null data.
 */
private fun BaseFenbenixApi.checkUnlinkResponse(response: ApolloResponse<UnlinkSafeway.Data>): UnlinkSafeway.Data {
    response.exception?.run {
        throw FenbenixException(this)
    }

    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    val data = response.data ?: throw FenbenixException.API_FAIL

    // Only a fully successful response clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(false)

    return data
}

/**
 * Updates the maintenance mode and handles the errors of [e].
 * Returns true when the token should be updated and the call repeated.
 */
private suspend fun BaseFenbenixApi.handleUnlinkError(
    e: FenbenixException,
    call: ApolloCall<UnlinkSafeway.Data>,
    canUpdateToken: Boolean
): Boolean {
    val isMaintenance = e.errors.any { it.isMaintenanceModeError }
    maintenanceModeManager.setMaintenanceMode(isMaintenance)
    var shouldUpdateToken = false
    for (error in e.errors) {
        when {
            // The loop ends at the first maintenance or logout error in list order, so an expiry
            // error seen earlier in the list is discarded.
            error.isMaintenanceModeError -> return false

            error.isLogOutError -> {
                NonFatalLogger.reporter?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation}: $error ",
                        e
                    ), emptyMap()
                )
                localUserHelper.logOut(error)
                return false
            }

            canUpdateToken && error.isAuthTokenExpiredError -> shouldUpdateToken = true
        }
    }
    return shouldUpdateToken
}

/**
 * Network errors caused by SSLPeerUnverifiedException map to SSL_PINNING_ERROR and other network
 * errors to NETWORK_FAIL; HTTP 403 maps to MAINTENANCE_MODE and everything else to API_FAIL.
 */
private fun FenbenixException(t: Throwable) = when {
    t is ApolloNetworkException -> if (t.cause is SSLPeerUnverifiedException) {
        FenbenixException.SSL_PINNING_ERROR
    } else {
        FenbenixException.NETWORK_FAIL
    }

    t is ApolloHttpException && t.statusCode == 403 -> {
        FenbenixException.MAINTENANCE_MODE
    }

    else -> FenbenixException.API_FAIL
}
