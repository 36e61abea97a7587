/*
 * Runs a reward-offers GraphQL call with the stored access token and turns transport, HTTP and
 * GraphQL failures into FenbenixException. On an expired-token error it refreshes the token once and
 * retries the call. The shared updateTokenMutex on BaseFenbenixApi makes calls wait for any refresh
 * in progress, and only the caller whose token still matches the stored one performs the refresh.
 * Maintenance mode is cleared on every successful response and set from the error list on failure;
 * logout errors log the user out.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetRewardOffers
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.callRewardOffers(
    call: ApolloCall<GetRewardOffers.Data>,
): GetRewardOffers.Data {
    // Checks run in order: transport or HTTP exception, then GraphQL errors, then missing data.
    // For example, an ApolloNetworkException caused by SSLPeerUnverifiedException becomes
    // SSL_PINNING_ERROR, and an HTTP 403 becomes MAINTENANCE_MODE.
    fun processResponse(response: ApolloResponse<GetRewardOffers.Data>): GetRewardOffers.Data {
        val responseException = response.exception

        if (responseException != null) {
            val currentException = when {
                responseException is ApolloNetworkException ->
                    if (responseException.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                (responseException is ApolloHttpException
                        && responseException.statusCode == 403) -> FenbenixException.MAINTENANCE_MODE

                else -> FenbenixException.API_FAIL
            }

            throw currentException
        }

        val graphQlErrors = response.errors

        if (!graphQlErrors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(graphQlErrors)
        }

        val data = response.data
            ?: throw FenbenixException.API_FAIL

        maintenanceModeManager.setMaintenanceMode(enabled = false)

        return data
    }

    // Wait until any token update in progress has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // These tokens are kept so that the refresh step can later tell whether another call has
    // already replaced them.
    val tokens = localUserHelper.getTokens()

    // With no stored token, the call is sent without an Authorization header.
    tokens?.token?.let { call.httpHeaders(listOf(HttpHeader("Authorization", it))) }

    val requestError = try {
        val response: ApolloResponse<GetRewardOffers.Data> = call.executeCatching()
        // Lets a cancelled coroutine stop here instead of processing the response.
        yield()

        // Only FenbenixException is caught, so any other exception propagates unchanged.
        return processResponse(response)
    } catch (exception: FenbenixException) {
        exception
    }

    maintenanceModeManager.setMaintenanceMode(requestError.errors.any { it.isMaintenanceModeError })

    // A maintenance or logout error stops the scan and rules out a refresh, even if an
    // expired-token error came before it; for example, [expired, maintenance] leaves this false.
    var shouldAuthToken = false
    for (error in requestError.errors) {
        if (error.isMaintenanceModeError) {
            shouldAuthToken = false
            break
        }

        if (error.isLogOutError) {
            val logoutError = IllegalStateException(
                "Logout error has been received while calling ${call.operation.name()}: $error ",
                requestError,
            )
            NonFatalLogger.handler?.invoke(logoutError, emptyMap())
            localUserHelper.logOut(error)
            shouldAuthToken = false
            break
        }

        if (error.isAuthTokenExpiredError) {
            shouldAuthToken = true
        }
    }
    analyticsHelper.recordException(requestError)

    // Without an expired-token error, the original error is rethrown after being logged.
    if (!shouldAuthToken) throw requestError

    val oldTokens = localUserHelper.getTokens()

    // Only update the token if no other call has already replaced it
    if (tokens?.token == oldTokens?.token) {
        // Only the lock holder refreshes; other callers just wait for the lock and then reuse
        // whatever token is stored.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another call is updating the token: wait for it to finish
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            try {
                // Tokens are read again under the lock, as another call may have just replaced them
                val lockedTokens = localUserHelper.getTokens()
                if (tokens?.token == lockedTokens?.token) {
                    // LOGGED_OUT is logged before it is thrown, and the finally block still releases
                    // the lock.
                    if (lockedTokens == null) throw FenbenixException.LOGGED_OUT.also(analyticsHelper::recordException)

                    try {
                        // NonCancellable lets the refresh finish even if the caller is cancelled, so
                        // the stored tokens are not left half-updated.
                        withContext(NonCancellable) {
                            refreshToken(lockedTokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        val error = IllegalStateException("Update token has failed. Logging out. Error code ${refreshError.firstErrorCode}.", refreshError)
                        NonFatalLogger.handler?.invoke(error, emptyMap())
                        // Falls back to API_FAIL when the refresh error carries no errors.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(refreshError)
                        throw refreshError
                    }
                }
            } finally {
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    val newAccessToken = localUserHelper.getTokens()?.token

    // A retry happens only with a new, non-blank token; if the refresh failed elsewhere or left
    // the token unchanged, the first error is rethrown.
    if (newAccessToken.isNullOrBlank() || newAccessToken == tokens?.token) {
        throw requestError
    }

    try {
        // The copy carries the new token, and its header list replaces the one set on the first
        // call.
        val newCall = call.copy().httpHeaders(
            listOf(HttpHeader(name = "Authorization", value = newAccessToken)),
        )
        val response = newCall.executeCatching()
        yield()

        return processResponse(response)
    } catch (retryError: FenbenixException) {
        // A failed retry is handled like the first attempt but never triggers another refresh, so
        // each call is retried at most once.
        maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })

        for (error in retryError.errors) {
            if (error.isMaintenanceModeError) break

            if (error.isLogOutError) {
                val logoutError = IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $error ",
                    retryError,
                )
                NonFatalLogger.handler?.invoke(logoutError, emptyMap())
                localUserHelper.logOut(error)
                break
            }
        }

        analyticsHelper.recordException(retryError)
        throw retryError
    }
}
