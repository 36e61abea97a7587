/*
 * Runs the wheel-game award query with the stored auth token and turns the response into data or a
 * FenbenixException. executeWheelGameAward waits on the shared updateTokenMutex, attaches the token
 * and executes the call, then passes the response to toWheelGameAwardData. On a FenbenixException it
 * walks the errors from ApiErrorHelper.errorIterator and either rethrows, reports a logout, or
 * refreshes the token. Only one caller runs updateToken under the mutex, while the others wait and
 * reuse the new token. The call is then copied and retried once, and a second failure is reported
 * and rethrown.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetWheelGameAward
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import helpers.ApiErrorHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.executeWheelGameAward(
    call: ApolloCall<GetWheelGameAward.Data>
): GetWheelGameAward.Data {
    // Waits until a token update in progress has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // This pair is kept so it can later be compared with the current pair, which shows whether
    // another call has already replaced the token.
    val tokensPair = localUserHelper.getTokens()
    val token = tokensPair?.token
    // With no stored token, the call keeps its existing headers.
    if (token != null) {
        call.httpHeaders = ApiErrorHelper.createHeaders(
            "Authorization",
            token
        )
    }
    try {
        val response = call.executeCatching()
        // yield lets a cancelled coroutine stop before the response is converted.
        yield()
        return toWheelGameAwardData(response)
    } catch (exception: FenbenixException) {
        val isMaintenance =
            exception.errors.any { it.isMaintenanceModeError == true }
        var needsRetry = false
        for (error in ApiErrorHelper.errorIterator(
            maintenanceModeManager,
            isMaintenance,
            exception
        )) {
            // Errors are handled in order. A maintenance or logout error ends the loop and clears
            // any retry an earlier expired-token error asked for, so [AuthTokenExpired, LogOut]
            // ends with needsRetry false.
            when {
                error.isMaintenanceModeError == true -> {
                    needsRetry = false
                    break
                }

                error.isLogOutError == true -> {
                    val message = ApiErrorHelper.buildLogoutMessage(
                        call.operation,
                        StringBuilder("Logout error has been received while calling "),
                        ": ",
                        error,
                        ' '
                    )
                    // When errorReporter is null, nothing is reported.
                    NonFatalLogger.errorReporter?.invoke(IllegalStateException(message, exception), emptyMap())

                    localUserHelper.logOut(error)
                    needsRetry = false
                    break
                }

                error.isAuthTokenExpiredError == true -> {
                    needsRetry = true
                }
            }
        }

        // Every failure of the first attempt is logged here, whether or not a retry follows.
        analyticsHelper.recordException(exception)

        if (!needsRetry) {
            throw exception
        } else {
            val updatedTokensPair = localUserHelper.getTokens()
            // The token is updated here only if no other call has already replaced it
            if (tokensPair?.token == updatedTokensPair?.token) {
                // tryLock gives the refresh to the first caller only. A caller that fails to get
                // the lock waits for it, then reads whatever token the winner stored.
                if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                    // Another call is updating the token; waits for it to finish
                    BaseFenbenixApi.updateTokenMutex.withLock { }
                } else {
                    try {
                        // A null pair means no tokens are stored, so the call ends as logged out
                        // instead of refreshing.
                        if (updatedTokensPair == null) {
                            val loggedOut = FenbenixException.LOGGED_OUT
                            analyticsHelper.recordException(loggedOut)
                            throw loggedOut
                        }
                        try {
                            // NonCancellable keeps the token update running even if this caller is
                            // cancelled, because callers waiting on the mutex rely on its result.
                            withContext(NonCancellable) {
                                refreshToken(updatedTokensPair)
                            }
                        } catch (e: FenbenixException) {
                            NonFatalLogger.errorReporter?.invoke(
                                IllegalStateException(
                                    "Update token has failed. Logging out. Error code " + e.firstErrorCode + ".",
                                    e
                                ),
                                emptyMap()
                            )
                            // FenbenixError.API_FAIL is used when the failed update carries no
                            // errors.
                            localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            analyticsHelper.recordException(e)
                            throw e
                        }
                    } finally {
                        // The lock is released on every path, including the logged-out throw, so
                        // waiting callers are never blocked.
                        BaseFenbenixApi.updateTokenMutex.unlock()
                    }
                }
            }

            val newToken = localUserHelper.getTokens()?.token
            // A retry only helps with a token different from the one that failed, so a missing,
            // blank or unchanged token rethrows the first exception.
            if (newToken == null || newToken.isBlank() || newToken == tokensPair?.token) {
                throw exception
            }
            val retryCall = call.copy()
            // The copied call gets a header list holding only the new Authorization header.
            retryCall.httpHeaders =
                listOf(HttpHeader("Authorization", newToken))
            try {
                val retryResponse = retryCall.executeCatching()
                yield()
                return toWheelGameAwardData(retryResponse)
            } catch (retryException: FenbenixException) {
                val isRetryMaintenance =
                    retryException.errors.any { it.isMaintenanceModeError == true }
                // A failed retry gets the same maintenance and logout handling but never refreshes
                // again, so each call is retried at most once.
                for (error in ApiErrorHelper.errorIterator(
                    maintenanceModeManager,
                    isRetryMaintenance,
                    retryException
                )) {
                    if (error.isMaintenanceModeError == true) {
                        break
                    }
                    if (error.isLogOutError == true) {
                        val message = ApiErrorHelper.buildLogoutMessage(
                            call.operation,
                            StringBuilder("Logout error has been received while calling "),
                            ": ",
                            error,
                            ' '
                        )
                        NonFatalLogger.errorReporter?.invoke(
                            IllegalStateException(message, retryException),
                            emptyMap()
                        )

                        localUserHelper.logOut(error)
                        break
                    }
                }
                analyticsHelper.recordException(retryException)
                throw retryException
            }
        }
    }
}

/**
 * The response is checked in order: transport exception, then GraphQL errors, then missing data.
 */
private fun BaseFenbenixApi.toWheelGameAwardData(
    response: ApolloResponse<GetWheelGameAward.Data>
): GetWheelGameAward.Data {
    val exception = response.exception
    if (exception != null) {
        throw when {
            exception is ApolloNetworkException -> {
                // A network failure caused by SSLPeerUnverifiedException becomes
                // SSL_PINNING_ERROR, and any other network failure becomes NETWORK_FAIL.
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }

            // HTTP 403 maps to maintenance mode, and every other transport exception becomes
            // API_FAIL.
            exception is ApolloHttpException && exception.statusCode == 403 -> {
                FenbenixException.MAINTENANCE_MODE
            }

            else -> {
                FenbenixException.API_FAIL
            }
        }
    }

    val errors = response.errors
    // A null error list and an empty one both count as success.
    if (!errors.isNullOrEmpty()) {
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    val data = response.data ?: throw FenbenixException.API_FAIL
    // Only a response with no exception, no errors and non-null data clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
