/*
 * Runs the local home info query with the current access token. When the server reports an expired
 * token, it refreshes the token once and retries. Every caller first waits on the shared
 * BaseFenbenixApi.updateTokenMutex, so no request starts while a refresh is in flight. The one caller
 * that wins tryLock performs the refresh, and the others wait on the same mutex.
 * checkLocalHomeInfoResponse turns each Apollo response into data or a FenbenixException, and the
 * catch blocks use those errors to set maintenance mode, log out, or retry.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetLocalHomeInfo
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

suspend fun BaseFenbenixApi.callLocalHomeInfo(
    call: ApolloCall<GetLocalHomeInfo.Data>
): GetLocalHomeInfo.Data {
    // Wait for token update to finish
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // The token this attempt is sent with, kept so it can later be compared with the stored token
    // to tell whether another caller already refreshed it.
    val tokens = localUserHelper.getTokens()

    // Update header
    tokens?.token?.let {
        // Only set when a token exists; with null tokens the call is executed without touching
        // call.httpHeaders.
        call.httpHeaders = listOf(HttpHeader("Authorization", it))
    }

    try {
        // Make the call
        val response = call.executeCatching()

        // Throws CancellationException here if the coroutine was cancelled during the request, so
        // a cancelled caller never parses the result.
        yield()

        // Parse response
        return checkLocalHomeInfoResponse(response)

    } catch (e: FenbenixException) {
        // Check for maintenance mode errors FIRST
        val isMaintenanceMode = e.errors.any { it.isMaintenanceModeError }
        // Set on every failure, so an error list without a maintenance error clears a flag set by
        // an earlier call.
        maintenanceModeManager.setMaintenanceMode(isMaintenanceMode)

        // halt ends up true only when an expired-token error is present and no maintenance or
        // logout error is. For example, [expired, logout] logs out and rethrows, while [expired]
        // goes on to refresh.
        var halt = false
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                halt = false
                break
            }

            when {
                error.isLogOutError -> {
                    NonFatalLogger.handler?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling " +
                            "${call.operation.name()}: $error ",
                            e
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(error)
                    halt = false
                    break
                }

                error.isAuthTokenExpiredError -> {
                    halt = true
                }
            }
        }

        analyticsHelper.recordException(e)
        // Any failure other than a pure expired-token one is rethrown unchanged after logging.
        if (!halt) throw e

        val currentTokens = localUserHelper.getTokens()
        if (tokens?.token != currentTokens?.token) {
            // The token has been updated since making the initial request. Retry without
            // updating.

        } else if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // We're the first instance of this method that has found the token needs to
            // be updated
            try {
                // With no stored tokens there is nothing to refresh, so the session is treated as
                // logged out.
                currentTokens ?: throw FenbenixException.LOGGED_OUT.also {
                    analyticsHelper.recordException(it)
                }

                try {
                    // NonCancellable lets the refresh complete even if this caller is cancelled,
                    // since other callers are blocked on the mutex waiting for its result.
                    withContext(NonCancellable) {
                        // Skipped when another caller already refreshed before this lock was taken.
                        if (localUserHelper.getTokens()?.token == currentTokens.token) {
                            refreshToken(currentTokens)
                        }
                    }

                } catch (ex: FenbenixException) {
                    NonFatalLogger.handler?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out." +
                            " Error code ${ex.firstErrorCode}.",
                            ex
                        ),
                        emptyMap()
                    )
                    // A failed refresh logs the user out with the first server error, or with
                    // API_FAIL when the error list is empty.
                    localUserHelper.logOut(ex.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(ex)
                    throw ex
                }

            } finally {
                // Unlocked in finally so waiting callers are released even when the logged-out
                // check or the refresh throws.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }

        } else {
            // Another instance of this method has found the token needs to be updated, so we'll
            // wait for it to finish before retrying the call.
            BaseFenbenixApi.updateTokenMutex.withLock { }
        }

        // Retry the call
        val newTokens = localUserHelper.getTokens()
        val token = newTokens?.token
        // If no new token arrived, for example because another caller's refresh failed, retrying
        // cannot help, so the original error is thrown.
        if (token.isNullOrBlank() || token == tokens?.token) {
            throw e
        } else {
            try {
                // The retry runs on call.copy() with the Authorization header replaced by the new
                // token. There is only one retry, and any error from it is final.
                val newCall = call.copy()
                newCall.httpHeaders = listOf(
                    HttpHeader(
                        "Authorization", token
                    )
                )
                val retryResponse = newCall.executeCatching()
                yield()
                return checkLocalHomeInfoResponse(retryResponse)

            } catch (retryError: FenbenixException) {
                val isRetryMaintenanceMode = retryError.errors.any { it.isMaintenanceModeError }
                maintenanceModeManager.setMaintenanceMode(isRetryMaintenanceMode)

                // Same maintenance and logout handling as the first attempt, but an expired token
                // here is not refreshed again.
                for (error in retryError.errors) {
                    if (error.isMaintenanceModeError) {
                        break
                    }

                    if (error.isLogOutError) {
                        NonFatalLogger.handler?.invoke(
                            IllegalStateException(
                                "Logout error has been received while calling " +
                                "${call.operation.name()}: $error ",
                                retryError
                            ),
                            emptyMap()
                        )
                        localUserHelper.logOut(error)
                        break
                    }
                }

                analyticsHelper.recordException(retryError)
                throw retryError
            }
        }
    }
}

private suspend fun BaseFenbenixApi.refreshTokens(tokens: TokensPair): TokensPair? {
    refreshToken(tokens)
    return localUserHelper.getTokens()
}

/**
 * Checks run in order: transport exception first, then GraphQL errors, then missing data. Only a
 * response that passes all three clears maintenance mode.
 */
private fun BaseFenbenixApi.checkLocalHomeInfoResponse(response: ApolloResponse<GetLocalHomeInfo.Data>): GetLocalHomeInfo.Data {
    when {
        response.exception != null -> {
            throw when (val exception = response.exception) {
                is ApolloNetworkException -> {
                    // A network failure caused by SSLPeerUnverifiedException becomes
                    // SSL_PINNING_ERROR; every other network failure becomes NETWORK_FAIL.
                    when (exception.cause) {
                        is SSLPeerUnverifiedException -> {
                            FenbenixException.SSL_PINNING_ERROR
                        }
                        else -> {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                }
                is ApolloHttpException -> {
                    when (exception.statusCode) {
                        // HTTP 403 maps to MAINTENANCE_MODE; every other HTTP status maps to
                        // API_FAIL.
                        403 -> FenbenixException.MAINTENANCE_MODE
                        else -> FenbenixException.API_FAIL
                    }
                }
                else -> {
                    FenbenixException.API_FAIL
                }
            }
        }
        response.errors != null && response.errors!!.isNotEmpty() -> {
            // FenbenixErrorParser turns the GraphQL errors into a FenbenixException, whose errors drive
            // the maintenance, logout and refresh decisions in callLocalHomeInfo.
            throw FenbenixErrorParser.getFenbenixException(response.errors!!)
        }
        response.data == null -> {
            throw FenbenixException.API_FAIL
        }
        else -> {
            // Success - reset maintenance mode
            maintenanceModeManager.setMaintenanceMode(false)
            return response.data!!
        }
    }
}
