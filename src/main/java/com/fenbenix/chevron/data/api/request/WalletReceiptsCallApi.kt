/*
 * Runs the wallet receipts GraphQL call with the stored auth token and turns the Apollo response
 * into data or a FenbenixException. On an expired-token error it refreshes the token once and retries
 * with a copied call. All calls share BaseFenbenixApi.updateTokenMutex: a call waits for any refresh
 * before reading tokens, and only the caller that wins tryLock runs updateTokens while the others
 * wait for it. Each failure updates maintenance mode, is reported to analytics and may log the
 * user out before it is rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.WalletReceipts
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.callWalletReceipts(call: ApolloCall<WalletReceipts.Data>): WalletReceipts.Data {
    val mutexUpdateToken = BaseFenbenixApi.updateTokenMutex
    // Waits for a token update that may be in progress
    mutexUpdateToken.withLock { }
    // The pair is kept so that, after a failure, it can be compared with the stored pair to tell
    // whether another call already refreshed it; with no stored pair no header is set.
    val tokens = localUserHelper.getTokens()?.apply {
        token?.let { call.httpHeaders(listOf(HttpHeader("Authorization", it))) }
    }
    try {
        val response = call.executeCatching()
        yield()
        return handleWalletReceiptsResponse(response)
    } catch (e: FenbenixException) {
        // The flag is set from this failure alone, so an error without maintenance clears an
        // earlier maintenance state.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        var isShouldBeRetried = false
        // The scan stops at the first maintenance or logout error, which forces no retry. An
        // expired-token error sets the flag but lets the scan continue, so for errors [expired,
        // logout] the flag goes true, then false, and e is thrown.
        e.errors.any { error ->
            when {
                error.isMaintenanceModeError -> {
                    isShouldBeRetried = false
                    return@any true
                }

                error.isLogOutError -> {
                    NonFatalLogger.errorHandler?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation}: $error ",
                            e
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(error)
                    isShouldBeRetried = false
                    return@any true
                }

                error.isAuthTokenExpiredError -> {
                    error.toString()
                    isShouldBeRetried = true
                    return@any false
                }

                else -> {
                    error.toString()
                    return@any false
                }
            }
        }
        analyticsHelper.recordException(e)
        if (!isShouldBeRetried) throw e

        val tokensAfterError = localUserHelper.getTokens()
        // The token is still the rejected one, so it has to be updated
        if (tokens?.token == tokensAfterError?.token) {
            if (!mutexUpdateToken.tryLock()) {
                // Another call is already updating the token; waits for it to finish
                mutexUpdateToken.withLock { }
            } else {
                try {
                    // Equal pairs with a null stored pair mean no user is signed in, so LOGGED_OUT
                    // is thrown; the finally still releases the lock.
                    if (tokensAfterError == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable keeps the refresh running if this coroutine is cancelled,
                        // so waiting calls are not left with a half-finished update.
                        withContext(NonCancellable) {
                            refreshToken(tokensAfterError)
                        }
                    } catch (updateError: FenbenixException) {
                        NonFatalLogger.errorHandler?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                                updateError
                            ),
                            emptyMap()
                        )
                        // A failed refresh logs out with its first error, or with API_FAIL when it
                        // carries none.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    mutexUpdateToken.unlock()
                }
            }
        }

        val newToken = localUserHelper.getTokens()?.token
        // The call is retried only with a non-blank token that differs from the rejected one. For
        // example, if the refresh left the same token in place, the original error is rethrown.
        if (newToken == null || newToken.isBlank() || newToken == tokens?.token) throw e

        // The new header goes on a copy of the call, and that copy is sent once only: its failure
        // is never retried.
        val clonedCall = call.copy()
        clonedCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        try {
            val retryResponse = clonedCall.executeCatching()
            yield()
            return handleWalletReceiptsResponse(retryResponse)
        } catch (retryError: FenbenixException) {
            maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
            // This uses the same classification but sets no retry flag; only the logout side
            // effect matters here.
            retryError.errors.any { error ->
                when {
                    error.isMaintenanceModeError -> {
                        return@any true
                    }

                    error.isLogOutError -> {
                        NonFatalLogger.errorHandler?.invoke(
                            IllegalStateException(
                                "Logout error has been received while calling ${call.operation}: $error ",
                                retryError
                            ),
                            emptyMap()
                        )
                        localUserHelper.logOut(error)
                        return@any true
                    }

                    else -> {
                        error.toString()
                        return@any false
                    }
                }
            }
            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

/**
 * Checks run in order: transport exception, then GraphQL errors, then data. A 403 maps to
 * MAINTENANCE_MODE, and an SSL peer failure under a network exception maps to SSL_PINNING_ERROR. A
 * response that has both errors and data throws the parsed errors.
 */
private fun BaseFenbenixApi.handleWalletReceiptsResponse(response: ApolloResponse<WalletReceipts.Data>): WalletReceipts.Data = when {
    response.exception != null -> {
        throw when (val exception = response.exception) {
            is ApolloNetworkException -> {
                when (exception.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            }

            is ApolloHttpException -> {
                when (exception.statusCode) {
                    403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }

            else -> {
                FenbenixException.API_FAIL
            }
        }
    }

    !response.errors.isNullOrEmpty() -> {
        throw FenbenixErrorParser.getFenbenixException(response.errors!!)
    }

    response.data != null -> {
        // Only a response that carries data clears maintenance mode here.
        maintenanceModeManager.setMaintenanceMode(false)
        response.data!!
    }

    else -> {
        throw FenbenixException.API_FAIL
    }
}
