/*
 * Runs the StartLinkPlccP97 GraphQL call with the stored access token and turns Apollo failures
 * and GraphQL errors into FenbenixException. If the token has expired, it is refreshed once and the
 * call is retried. All callers share a mutex, so no request goes out while a refresh is in
 * progress, and only one caller refreshes at a time. The retry happens only if the stored token
 * actually changed. Maintenance mode is cleared on success and set from the error list on failure.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.StartLinkPlccP97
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

internal suspend fun BaseFenbenixApi.startLinkPlccP97Call(
    call: ApolloCall<StartLinkPlccP97.Data>
): StartLinkPlccP97.Data {
    // Waits until a token update started by another call has finished.
    BaseFenbenixApi.updateTokenMutex.withLock {}

    // Kept so that handleFailure and retryWithNewToken can tell whether the token was replaced
    // while this call was running.
    val firstTokens = localUserHelper.getTokens()
    val accessToken = firstTokens?.token
    if (accessToken != null) {
        // With no stored token, the call is sent with no Authorization header.
        call.httpHeaders(listOf(HttpHeader("Authorization", accessToken)))
    }

    return try {
        handleResponse(call.executeCatching())
    } catch (exception: FenbenixException) {
        handleFailure(call, firstTokens, exception)
    }
}

private suspend fun BaseFenbenixApi.handleResponse(
    response: ApolloResponse<StartLinkPlccP97.Data>
): StartLinkPlccP97.Data {
    // Lets a cancellation of the caller's coroutine surface before the response is acted on.
    yield()

    response.exception?.let { exception ->
        val fenbenixException = when {
            // This check must come before the plain ApolloNetworkException case, because both
            // cases match the same exception type.
            exception is ApolloNetworkException && exception.cause is SSLPeerUnverifiedException ->
                FenbenixException.SSL_PINNING_ERROR

            exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
            exception is ApolloHttpException && exception.statusCode == 403 ->
                FenbenixException.MAINTENANCE_MODE

            else -> FenbenixException.API_FAIL
        }
        throw fenbenixException
    }

    // An empty error list counts as no errors.
    response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    // A response with no errors and no data still fails as API_FAIL.
    val data = response.data ?: throw FenbenixException.API_FAIL

    maintenanceModeManager.setMaintenanceMode(false)
    return data
}

private suspend fun BaseFenbenixApi.handleFailure(
    call: ApolloCall<StartLinkPlccP97.Data>,
    firstTokens: TokensPair?,
    exception: FenbenixException
): StartLinkPlccP97.Data {
    // Any failure other than an expired token, including maintenance and logout errors, is
    // rethrown unchanged with no retry.
    if (!handleErrors(call, exception)) throw exception

    val tokens = localUserHelper.getTokens()

    // The token is refreshed only if nobody has replaced it in the meantime.
    if (firstTokens?.token == tokens?.token) {
        refreshTokenUnderLock(tokens)
    }

    return retryWithNewToken(call, firstTokens, exception)
}

/**
 * Updates the maintenance mode, handles logout errors and reports the exception.
 * Returns whether the auth token has expired and has to be refreshed.
 */
private suspend fun BaseFenbenixApi.handleErrors(
    call: ApolloCall<StartLinkPlccP97.Data>,
    exception: FenbenixException
): Boolean {
    maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })

    var needToRefreshToken = false
    // Errors are read in order. For [expired, logout], the flag is set, then reset, and the loop
    // stops, so no refresh happens. A maintenance or logout error seen first also stops the scan.
    for (error in exception.errors) when {
        error.isMaintenanceModeError -> {
            needToRefreshToken = false
            break
        }

        error.isLogOutError -> {
            NonFatalLogger.handler?.invoke(
                IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    exception
                ),
                emptyMap()
            )
            localUserHelper.logOut(error)
            needToRefreshToken = false
            break
        }

        error.isAuthTokenExpiredError -> needToRefreshToken = true
    }

    analyticsHelper.recordException(exception)
    return needToRefreshToken
}

private suspend fun BaseFenbenixApi.refreshTokenUnderLock(tokens: TokensPair?) {
    // A caller that loses the race waits for the winner's refresh and returns. retryWithNewToken
    // then decides from the stored token whether to retry.
    if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
        // Another call is already refreshing the token; wait until it is done.
        BaseFenbenixApi.updateTokenMutex.withLock {}
        return
    }

    try {
        // Without stored tokens there is no session to refresh, so this is treated as logged out.
        if (tokens == null) {
            val loggedOutException = FenbenixException.LOGGED_OUT
            analyticsHelper.recordException(loggedOutException)
            throw loggedOutException
        }

        try {
            // NonCancellable lets the refresh finish even if the caller is cancelled midway.
            withContext(NonCancellable) {
                refreshToken(tokens)
            }
        } catch (updateException: FenbenixException) {
            NonFatalLogger.handler?.invoke(
                IllegalStateException(
                    "Update token has failed. Logging out. Error code ${updateException.firstErrorCode}.",
                    updateException
                ),
                emptyMap()
            )
            // Falls back to FenbenixError.API_FAIL when the refresh failure carries no errors.
            localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
            analyticsHelper.recordException(updateException)
            throw updateException
        }
    } finally {
        // Runs on every path, including the throws above, so other callers are never left waiting
        // on the mutex.
        BaseFenbenixApi.updateTokenMutex.unlock()
    }
}

private suspend fun BaseFenbenixApi.retryWithNewToken(
    call: ApolloCall<StartLinkPlccP97.Data>,
    firstTokens: TokensPair?,
    initialException: FenbenixException
): StartLinkPlccP97.Data {
    val newToken = localUserHelper.getTokens()?.token
    // If the token is blank or unchanged, meaning no refresh succeeded, the original error is
    // thrown. This limits the call to a single retry.
    if (newToken.isNullOrBlank() || newToken == firstTokens?.token) {
        throw initialException
    }

    val newCall = call.copy().httpHeaders(listOf(HttpHeader("Authorization", newToken)))
    return try {
        handleResponse(newCall.executeCatching())
    } catch (exception: FenbenixException) {
        // A failed retry gets the same maintenance, logout and reporting handling. Its result is
        // ignored, so no second refresh happens.
        handleErrors(call, exception)
        throw exception
    }
}
