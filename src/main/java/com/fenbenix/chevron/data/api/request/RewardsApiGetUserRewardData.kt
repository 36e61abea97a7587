/*
 * Runs a GetUserRewardData Apollo call with the stored auth token and turns network, HTTP and
 * GraphQL failures into FenbenixException, updating maintenance mode as it goes. When the errors
 * report an expired token, the shared updateTokenMutex lets one caller refresh the tokens while
 * the others wait. The call is then copied and retried once with the new token. Maintenance and
 * logout errors skip the refresh and are thrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetUserRewardData
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.getUserRewardData(
    call: ApolloCall<GetUserRewardData.Data>,
): GetUserRewardData.Data = callGetUserRewardData(this, call)

private suspend fun callGetUserRewardData(
    api: BaseFenbenixApi,
    call: ApolloCall<GetUserRewardData.Data>,
): GetUserRewardData.Data {
    // Wait until any token update in progress has finished.
    BaseFenbenixApi.updateTokenMutex.withLock {}

    val initialTokens = api.localUserHelper.getTokens()

    initialTokens?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    val initialError = try {
        // Success returns straight from the function, so the try expression only yields a value on
        // the catch path: the original exception, kept to rethrow if no retry happens.
        return call.toData(api)
    } catch (e: FenbenixException) {
        val shouldAttemptTokenRefresh = api.handleApiException(call, e)
        api.analyticsHelper.recordException(e)
        if (!shouldAttemptTokenRefresh) {
            throw e
        }
        e
    }

    val latestTokens = api.localUserHelper.getTokens()

    // Only refresh when no other call has already replaced the token.
    if (initialTokens?.token == latestTokens?.token) {
        // The first caller that finds the token unchanged takes the lock and refreshes. Callers
        // arriving while it holds the lock go to the else branch and only wait for it to finish.
        if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
            try {
                if (latestTokens == null) {
                    val e = FenbenixException.LOGGED_OUT
                    api.analyticsHelper.recordException(e)
                    throw e
                }
                try {
                    // NonCancellable lets the refresh run to completion even if this caller's
                    // coroutine is cancelled.
                    withContext(NonCancellable) {
                        api.refreshToken(latestTokens)
                    }
                } catch (e: FenbenixException) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                            e,
                        ),
                        emptyMap(),
                    )
                    api.localUserHelper.logOut(
                        e.errors.firstOrNull() ?: FenbenixError.API_FAIL,
                    )
                    api.analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                // Unlocking in finally covers every path, including the LOGGED_OUT throw. Without
                // it, every later call would suspend forever at the barrier.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        } else {
            BaseFenbenixApi.updateTokenMutex.withLock {}
        }
    }

    val refreshedTokens = api.localUserHelper.getTokens()
    val refreshedToken = refreshedTokens?.token
    // A retry happens only with a non-blank token that differs from the one first sent. For
    // example, if the token is still unchanged after another caller's refresh, the original error
    // is thrown.
    if (refreshedToken.isNullOrBlank() || refreshedToken == initialTokens?.token) {
        throw initialError
    }

    val retryCall = call.copy()
    retryCall.httpHeaders(
        listOf(
            HttpHeader("Authorization", refreshedToken),
        ),
    )
    try {
        return retryCall.toData(api)
    } catch (e: FenbenixException) {
        // The returned flag is ignored because only one retry is made, so even an expired-token
        // error here is rethrown.
        api.handleApiException(call, e)
        api.analyticsHelper.recordException(e)
        throw e
    }
}

/**
 * Updates the maintenance mode and handles logout errors.
 * Returns true when the token should be refreshed and the call retried.
 */
private suspend fun BaseFenbenixApi.handleApiException(
    call: ApolloCall<GetUserRewardData.Data>,
    e: FenbenixException,
): Boolean {
    maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

    var shouldRefreshToken = false
    // The first maintenance or logout error ends the loop with false, whatever came before it. For
    // example, [expired, logout] gives false, while [other, expired] gives true.
    for (error in e.errors) {
        if (error.isMaintenanceModeError) {
            shouldRefreshToken = false
            break
        }
        if (error.isLogOutError) {
            NonFatalLogger.logger?.invoke(
                IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    e,
                ),
                emptyMap(),
            )
            localUserHelper.logOut(error)
            shouldRefreshToken = false
            break
        }
        if (error.isAuthTokenExpiredError) {
            shouldRefreshToken = true
        }
    }
    return shouldRefreshToken
}

private suspend fun ApolloCall<GetUserRewardData.Data>.toData(
    api: BaseFenbenixApi,
): GetUserRewardData.Data {
    val response = execute()
    // yield gives cancellation a chance to take effect after the request completes and before its
    // result is processed.
    yield()
    val exception = response.exception
    if (exception != null) {
        // The SSL case must come first, because the plain ApolloNetworkException case would also
        // match it.
        throw when {
            exception is ApolloNetworkException &&
                exception.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
            exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
            exception is ApolloHttpException && exception.statusCode == 403 ->
                FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }

    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    // Data with no errors clears maintenance mode. A response with neither data nor errors counts
    // as API_FAIL.
    val data = response.data ?: throw FenbenixException.API_FAIL
    api.maintenanceModeManager.setMaintenanceMode(false)
    return data
}
