/*
 * Runs the LinkPayPal GraphQL call with the stored auth token and returns its data. handleResponse
 * turns Apollo failures and GraphQL errors into FenbenixException. If the token has expired, the call
 * refreshes it once and retries. The shared updateTokenMutex on BaseFenbenixApi lets only one caller
 * refresh at a time, and the others wait for that refresh to finish. Maintenance-mode and logout
 * errors stop the retry, and a logout error also logs the user out; every failure is reported to
 * analytics before it is rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LinkPayPal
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

suspend fun BaseFenbenixApi.linkPayPalCallApi(
    call: ApolloCall<LinkPayPal.Data>,
): LinkPayPal.Data {
    // Wait until a token update that is already running has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // This snapshot is compared later to tell whether another caller already replaced the token
    // while this request was running.
    val tokensBeforeCall = localUserHelper.getTokens()
    tokensBeforeCall?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader(name = "Authorization", value = token)))
    }
    var tokensAfterCall: TokensPair? = tokensBeforeCall

    try {
        // yield() checks for cancellation and lets other coroutines run before the response is
        // processed.
        return handleResponse(call.executeCatching().also { yield() })
    } catch (exception: FenbenixException) {
        // Maintenance mode is switched on only if some error is a maintenance error; otherwise it
        // is cleared.
        maintenanceModeManager.setMaintenanceMode(
            exception.errors.any { error ->
                error.isMaintenanceModeError
            },
        )
        var shouldMakeRequestAgain = false
        // The scan stops at the first maintenance or logout error, and either one cancels the
        // retry. An expired-token error sets the retry flag but the scan goes on, so [expired,
        // logout] logs out and does not retry.
        exception.errors.any { error ->
            if (error.isMaintenanceModeError) {
                shouldMakeRequestAgain = false
                return@any true
            } else if (error.isLogOutError) {
                NonFatalLogger.reporter?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation}: $error",
                        exception,
                    ),
                    emptyMap(),
                )

                localUserHelper.logOut(error)
                shouldMakeRequestAgain = false
                return@any true
            }

            if (error.isAuthTokenExpiredError) {
                shouldMakeRequestAgain = true
            }
            false
        }

        analyticsHelper.recordException(exception)

        if (shouldMakeRequestAgain) {
            val possibleNewTokenPair = localUserHelper.getTokens()
            // Equal tokens mean nobody has refreshed since this call started, so this caller tries
            // to refresh; different tokens skip straight to the retry.
            if (tokensBeforeCall?.token == possibleNewTokenPair?.token) {
                // tryLock decides which waiting caller performs the refresh; the caller that gets
                // the lock must release it in the finally block.
                if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                    // Another caller is updating the token: wait for it to finish
                    BaseFenbenixApi.updateTokenMutex.withLock { }
                } else {
                    try {
                        // With no stored tokens there is nothing to refresh, so the session is
                        // treated as logged out.
                        if (possibleNewTokenPair == null) {
                            val loggedOut = FenbenixException.LOGGED_OUT
                            analyticsHelper.recordException(loggedOut)
                            throw loggedOut
                        }
                        try {
                            // NonCancellable keeps a refresh that has already started from being
                            // abandoned when the calling coroutine is cancelled.
                            withContext(NonCancellable) {
                                refreshToken(possibleNewTokenPair)
                            }
                        } catch (updateException: FenbenixException) {
                            NonFatalLogger.reporter?.invoke(
                                IllegalStateException(
                                    "Update token has failed. Logging out. Error code ${updateException.firstErrorCode}.",
                                    updateException,
                                ),
                                emptyMap(),
                            )
                            // If the failure has no errors, FenbenixError.API_FAIL is passed to
                            // logOut instead.
                            localUserHelper.logOut(updateException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            analyticsHelper.recordException(updateException)
                            throw updateException
                        }
                    } finally {
                        // The unlock runs on every path after a successful tryLock, including the
                        // throws above, so waiting callers are never blocked for good.
                        BaseFenbenixApi.updateTokenMutex.unlock()
                    }
                }
            }
            tokensAfterCall = localUserHelper.getTokens()
            val possibleNewToken = tokensAfterCall?.token
            // The retry needs a non-blank token that differs from the one first sent. If a refresh
            // elsewhere failed and left the token unchanged, the original exception is rethrown.
            if (!possibleNewToken.isNullOrBlank() && possibleNewToken != tokensBeforeCall?.token) {
                try {
                    // copy() leaves the original call untouched and sends the new Authorization
                    // header exactly once; a second failure is not retried.
                    return handleResponse(
                        call.copy()
                            .httpHeaders(listOf(HttpHeader(name = "Authorization", value = possibleNewToken)))
                            .executeCatching()
                            .also { yield() },
                    )
                } catch (retryException: FenbenixException) {
                    maintenanceModeManager.setMaintenanceMode(
                        retryException.errors.any { error ->
                            error.isMaintenanceModeError
                        },
                    )
                    // Only maintenance and logout errors are acted on here; the first logout error
                    // found logs the user out.
                    retryException.errors.any { error ->
                        if (error.isMaintenanceModeError) {
                            true
                        } else if (error.isLogOutError) {
                            NonFatalLogger.reporter?.invoke(
                                IllegalStateException(
                                    "Logout error has been received while calling ${call.operation}: $error",
                                    retryException,
                                ),
                                emptyMap(),
                            )

                            localUserHelper.logOut(error)
                            true
                        } else {
                            false
                        }
                    }
                    analyticsHelper.recordException(retryException)
                    throw retryException
                }
            } else {
                throw exception
            }
        } else {
            throw exception
        }
    }
}

private fun BaseFenbenixApi.handleResponse(
    response: ApolloResponse<LinkPayPal.Data>,
): LinkPayPal.Data {
    // Transport-level failures are checked before GraphQL errors or data.
    response.exception?.let { exception ->
        throw when (exception) {
            is ApolloNetworkException -> {
                // A failed peer certificate check is reported as a pinning error, apart from
                // general network failures.
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            is ApolloHttpException -> {
                when (exception.statusCode) {
                    // An HTTP 403 status is treated as maintenance mode; any other HTTP status
                    // becomes API_FAIL.
                    403 -> {
                        FenbenixException.MAINTENANCE_MODE
                    }

                    else -> {
                        FenbenixException.API_FAIL
                    }
                }
            }
            else -> FenbenixException.API_FAIL
        }
    }
    val errors = response.errors
    // Any GraphQL error fails the call, even when partial data is present.
    if (!errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(errors)
    }
    // A response with no exception, no errors and no data still counts as API_FAIL.
    val data = response.data ?: throw FenbenixException.API_FAIL
    // Only a fully successful response clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
