/*
 * Runs the gift card numbers GraphQL call with the stored auth token. Apollo failures and GraphQL
 * errors become FenbenixException values, and the call is retried once after a token refresh when the
 * server reports an expired token. callGetGiftCardNumber drives the flow: extractData classifies
 * each response, and handleErrors decides whether a retry is allowed while also applying
 * maintenance-mode and logout side effects. A mutex shared on BaseFenbenixApi makes concurrent
 * callers wait for a single token refresh instead of each one refreshing.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GiftCardNumbers
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.callGetGiftCardNumber(
    call: ApolloCall<GiftCardNumbers.Data>
): GiftCardNumbers.Data {
    // Waits for a token update in progress to finish
    BaseFenbenixApi.updateTokenMutex.withLock {}
    // Tokens are read only after the wait, so a request started during a refresh uses the new
    // token. This snapshot is compared later to tell whether another caller has already refreshed.
    val preFlightTokens = localUserHelper.getTokens()
    preFlightTokens?.token?.let {
        call.httpHeaders(listOf(HttpHeader("Authorization", it)))
    }
    return try {
        val response = call.executeCatching()
        // yield lets a cancelled coroutine stop before the response is processed.
        yield()
        extractData(response)
    } catch (e: FenbenixException) {
        val errorRetryState = handleErrors(call, e)
        analyticsHelper.recordException(e)
        if (!errorRetryState) {
            throw e
        }
        val currentTokens = localUserHelper.getTokens()
        // If the token changed since the snapshot, another caller already refreshed it, so this
        // block is skipped and the newer token is used directly.
        if (preFlightTokens?.token == currentTokens?.token) {
            // Only one caller updates the token; the others wait for it to finish
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Losing the tryLock race means a refresh is underway. Waiting on the lock blocks
                // until it is released, and the refreshed token is then read below.
                BaseFenbenixApi.updateTokenMutex.withLock {}
            } else {
                try {
                    if (currentTokens == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable keeps the refresh running even if this caller is
                        // cancelled, so callers waiting on the mutex are not left with an
                        // unfinished update.
                        withContext(NonCancellable) {
                            refreshToken(currentTokens)
                        }
                    } catch (updateError: FenbenixException) {
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                                updateError
                            ),
                            emptyMap()
                        )
                        localUserHelper.logOut(
                            updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally releases the mutex on every path, including the
                    // logged-out and failed-update throws, so waiters are never left blocked.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }
        val latestTokens = localUserHelper.getTokens()
        val latestToken = latestTokens?.token
        // Without a new non-blank token, a retry would repeat the same failed request. For
        // example, if the snapshot token was "A" and the latest is still "A" or null, the original
        // error is rethrown.
        if (latestToken.isNullOrBlank() || latestToken == preFlightTokens?.token) {
            throw e
        }

        try {
            // The retry runs only once, on a copy with the new header. Its errors get the same
            // side effects but never trigger another refresh.
            val retryCall = call.copy()
            retryCall.httpHeaders(listOf(HttpHeader("Authorization", latestToken)))
            val retryResponse = retryCall.executeCatching()
            yield()
            extractData(retryResponse)
        } catch (retryError: FenbenixException) {
            handleErrors(call, retryError)
            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

private fun BaseFenbenixApi.extractData(
    response: ApolloResponse<GiftCardNumbers.Data>
): GiftCardNumbers.Data {
    response.exception?.let {
        throw when {
            // The SSL case must come before the generic network case, because both are
            // ApolloNetworkException.
            it is ApolloNetworkException && it.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
            it is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
            it is ApolloHttpException && it.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }
    // GraphQL errors can arrive in a response with no exception; they are parsed into one
    // FenbenixException.
    if (!response.errors.isNullOrEmpty()) {
        val fenbenixException =
            FenbenixErrorParser.getFenbenixException(response.errors ?: emptyList())
        throw fenbenixException
    }
    val data = response.data ?: throw FenbenixException.API_FAIL
    // Any successful data clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}

private suspend fun BaseFenbenixApi.handleErrors(
    call: ApolloCall<GiftCardNumbers.Data>,
    it: FenbenixException
): Boolean {
    var shouldRetry = false
    val isMaintenanceModeError = it.errors.any { error -> error.isMaintenanceModeError }
    maintenanceModeManager.setMaintenanceMode(isMaintenanceModeError)
    // A maintenance or logout error anywhere in the list forces false. For example, [expired,
    // logout] sets true and then false, while [logout, expired] stops at logout.
    for (error in it.errors) {
        when {
            error.isMaintenanceModeError -> {
                shouldRetry = false
                break
            }

            error.isLogOutError -> {
                NonFatalLogger.handler?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $error ",
                        it
                    ),
                    emptyMap()
                )
                shouldRetry = false
                localUserHelper.logOut(error)
                break
            }

            error.isAuthTokenExpiredError -> {
                shouldRetry = true
            }
        }
    }
    return shouldRetry
}
