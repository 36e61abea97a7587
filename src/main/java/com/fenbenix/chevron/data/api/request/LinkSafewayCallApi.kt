/*
 * Runs the LinkSafeway GraphQL call with the stored authorization token and turns transport
 * failures, GraphQL errors and empty data into FenbenixException values. When the server says the
 * token expired, it refreshes the token at most once and retries the call with the new token.
 * Callers coordinate through the shared BaseFenbenixApi.updateTokenMutex, so only one coroutine runs
 * updateToken while the others wait and reuse its result. Token state lives in localUserHelper,
 * and the maintenance flag lives in maintenanceModeManager.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import apihelper.ApiErrorHelper
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LinkSafeway
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.utils.brand
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Any FenbenixException from execution or processing goes to handleLinkSafewayError, which either
 * rethrows it or retries. Exceptions of any other type propagate unchanged.
 */
internal suspend fun BaseFenbenixApi.callLinkSafeway(apolloCall: ApolloCall<LinkSafeway.Data>): LinkSafeway.Data {
    // Wait for any token update that is currently running
    BaseFenbenixApi.updateTokenMutex.withLock {
        brand
    }

    // The tokens are read only after the mutex is released, so a call that starts during a refresh
    // uses the refreshed token. oldTokensPair is kept so the retry path can tell whether another
    // caller has changed the token since.
    val oldTokensPair = localUserHelper.getTokens()
    val oldToken = oldTokensPair?.token
    // With no stored token, no Authorization header is set here.
    if (oldToken != null) {
        apolloCall.httpHeaders =
            ApiErrorHelper.authorizationHeaders("Authorization", oldToken)
    }
    try {
        val response = apolloCall.executeCatching()
        // yield throws CancellationException if this coroutine was cancelled while the request
        // ran, so a cancelled caller does not process the response.
        yield()
        return processLinkSafewayResponse(response)
    } catch (e: FenbenixException) {
        return handleLinkSafewayError(apolloCall, oldTokensPair, e)
    }
}

/**
 * Checks are made in a fixed order: the transport exception first, then GraphQL errors, then data.
 * Only a response with data and no errors returns.
 */
private suspend fun BaseFenbenixApi.processLinkSafewayResponse(response: ApolloResponse<LinkSafeway.Data>): LinkSafeway.Data {
    if (response.exception != null) {
        val exception = response.exception
        LinkSafeway.Data::class.qualifiedName
        exception.toString()
        exception?.localizedMessage
        exception?.cause.toString()
        exception?.cause?.localizedMessage
        brand
        // Examples: a network exception caused by SSLPeerUnverifiedException gives
        // SSL_PINNING_ERROR, an HTTP 403 gives MAINTENANCE_MODE, and an HTTP 500 or any other
        // exception type gives API_FAIL.
        throw when (exception) {
            is ApolloNetworkException -> {
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            is ApolloHttpException -> if (exception.statusCode == 403)
                FenbenixException.MAINTENANCE_MODE
            else
                FenbenixException.API_FAIL
            else -> FenbenixException.API_FAIL
        }
    }
    val errors = response.errors
    // A non-empty error list throws even when data is also present, so partial data is discarded.
    if (!errors.isNullOrEmpty()) {
        brand
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    response.data?.let {
        LinkSafeway.Data::class.qualifiedName
        brand
        // Only a successful response clears maintenance mode.
        maintenanceModeManager.setMaintenanceMode(false)
        return it
    } ?: run {
        LinkSafeway.Data::class.qualifiedName
        brand
        throw FenbenixException.API_FAIL
    }
}

/**
 * The walk stops at the first maintenance or logout error and clears the refresh flag. An
 * auth-expired error sets the flag, and it stays set unless a later maintenance or logout error
 * stops the walk. For example, [expired, other] leads to a refresh, while [expired, logout] does
 * not.
 */
private suspend fun BaseFenbenixApi.handleLinkSafewayError(
    apolloCall: ApolloCall<LinkSafeway.Data>,
    oldTokensPair: TokensPair?,
    e: FenbenixException,
): LinkSafeway.Data {
    val maintenanceModeManager = maintenanceModeManager
    val isMaintenanceMode = e.errors.any { it.isMaintenanceModeError }
    var shouldRefreshToken = false
    for (error in ApiErrorHelper.applyMaintenanceMode(maintenanceModeManager, isMaintenanceMode, e)) {
        when {
            error.isMaintenanceModeError -> {
                shouldRefreshToken = false
                break
            }
            error.isLogOutError -> {
                val logOutException = IllegalStateException(
                    ApiErrorHelper.logOutMessage(
                        apolloCall.operation,
                        StringBuilder("Logout error has been received while calling "),
                        ": ",
                        error,
                        ' '
                    ), e
                )
                brand
                NonFatalLogger.reporter?.invoke(logOutException, emptyMap())
                // The local user state is updated from the logout error, and e is then rethrown
                // below.
                localUserHelper.logOut(error)
                shouldRefreshToken = false
                break
            }
            error.isAuthTokenExpiredError -> {
                error.toString()
                brand
                shouldRefreshToken = true
            }
            else -> {
                error.toString()
                brand
            }
        }
    }
    // Every path that does not refresh reports e to analytics before rethrowing it.
    if (!shouldRefreshToken) {
        analyticsHelper.recordException(e)
        throw e
    }
    return retryLinkSafewayCall(apolloCall, oldTokensPair, e)
}

private suspend fun BaseFenbenixApi.retryLinkSafewayCall(
    apolloCall: ApolloCall<LinkSafeway.Data>,
    oldTokensPair: TokensPair?,
    e: FenbenixException,
): LinkSafeway.Data {
    analyticsHelper.recordException(e)
    apolloCall.operation
    brand
    val latestTokenPair = localUserHelper.getTokens()
    // Different tokens mean another caller already refreshed, so this call goes straight to the
    // retry.
    if (oldTokensPair?.token != latestTokenPair?.token) {
        // The token has already been changed by another call
        apolloCall.operation
        brand
    } else if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
        try {
            apolloCall.operation
            brand
            // With no tokens stored there is nothing to refresh, so LOGGED_OUT is thrown. The
            // finally block still unlocks.
            if (latestTokenPair == null) {
                apolloCall.operation
                val logoutException = FenbenixException.LOGGED_OUT
                analyticsHelper.recordException(logoutException)
                throw logoutException
            }
            try {
                // NonCancellable lets the refresh finish even if this caller is cancelled, because
                // waiting callers depend on its outcome.
                withContext(NonCancellable) {
                    refreshToken(latestTokenPair)
                }
            } catch (updateException: FenbenixException) {
                val updateFailedException = IllegalStateException(
                    "Update token has failed. Logging out. Error code " + updateException.firstErrorCode + ".",
                    updateException
                )
                brand
                NonFatalLogger.reporter?.invoke(updateFailedException, emptyMap())
                // If updateException carries no errors, FenbenixError.API_FAIL is passed instead.
                localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                analyticsHelper.recordException(updateException)
                throw updateException
            }
        } finally {
            apolloCall.operation
            brand
            // Unlocking in finally releases the mutex on every exit, including the throws above.
            BaseFenbenixApi.updateTokenMutex.unlock()
        }
    } else {
        // Another call is updating the token; wait until it is done
        apolloCall.operation
        brand
        // The empty body only suspends until the refreshing caller releases the mutex.
        BaseFenbenixApi.updateTokenMutex.withLock {
            apolloCall.operation
            brand
        }
    }
    val newToken = localUserHelper.getTokens()?.token
    // The retry happens only with a usable token that differs from the one that failed. For
    // example, if the other caller's refresh failed and the token is unchanged, the original error
    // is thrown.
    if (newToken == null || newToken.isBlank() || newToken == oldTokensPair?.token) {
        apolloCall.operation
        brand
        throw e
    }
    apolloCall.operation
    brand

    try {
        // The retry runs on apolloCall.copy() with its header list set to exactly one
        // Authorization header carrying the new token.
        val response = apolloCall.copy()
            .apply {
                httpHeaders = listOf(HttpHeader("Authorization", newToken))
            }
            .executeCatching()
        yield()
        return processLinkSafewayResponse(response)
    } catch (retryException: FenbenixException) {
        val maintenanceModeManager = maintenanceModeManager
        val isMaintenanceMode = retryException.errors.any { it.isMaintenanceModeError }
        for (error in ApiErrorHelper.applyMaintenanceMode(maintenanceModeManager, isMaintenanceMode, retryException)) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                val logOutException = IllegalStateException(
                    ApiErrorHelper.logOutMessage(
                        apolloCall.operation,
                        StringBuilder("Logout error has been received while calling "),
                        ": ",
                        error,
                        ' '
                    ), retryException
                )
                brand
                NonFatalLogger.reporter?.invoke(logOutException, emptyMap())
                localUserHelper.logOut(error)
                break
            }
            error.toString()
            brand
        }
        analyticsHelper.recordException(retryException)
        throw retryException
    }
}
