/*
 * Runs a transaction-status GraphQL call with the stored auth token and turns failed responses
 * into FenbenixException. On an expired-token error it refreshes the token once and retries the call.
 * The shared BaseFenbenixApi.updateTokenMutex puts refreshes in order: every call first waits for any
 * running refresh. Only the caller that wins tryLock runs persistTokens, while the others wait and
 * then reuse the token it stored. checkResponse maps each Apollo response to data or to a
 * FenbenixException, and the catch blocks sort that into maintenance, logout and token-expired cases
 * before logging and rethrowing.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.CheckTransactionStatus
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

/**
 * Returns the data of call, or of one retried copy after a token refresh; FenbenixExceptions from
 * checkResponse or from the refresh are logged to analyticsHelper and rethrown.
 */
internal suspend fun BaseFenbenixApi.transactionStatusCallApi(
    call: ApolloCall<CheckTransactionStatus.Data>
): CheckTransactionStatus.Data {
    // If a token update attempt is running, wait for its completion
    BaseFenbenixApi.updateTokenMutex.withLock {
        // Nothing to do
    }

    // Kept so a failure can be compared against the stored token later: if the stored token
    // changed since this request was sent, another caller already refreshed it and no new refresh
    // is started.
    val currentTokens = localUserHelper.getTokens()
    currentTokens?.token?.let { token ->
        call.httpHeaders =
            ApiErrorHelper.singleHeader("Authorization", token)
    }

    try {
        val response = call.executeCatching()
        // yield lets a cancellation requested during execute take effect here before the response
        // is checked.
        yield()
        return checkResponse(response)
    } catch (e: FenbenixException) {

        val errors = ApiErrorHelper.prepareErrors(
            maintenanceModeManager,
            e.errors.any { it.isMaintenanceModeError },
            e
        )

        // If one of these errors has been received, a token update attempt needs to be performed
        var isTokenExpired = false

        // The first maintenance or logout error ends the scan and clears any token-expired flag
        // seen earlier, e.g. [expired, logout] forces logout and rethrows without a refresh.
        for (error in errors) {
            when {
                error.isMaintenanceModeError -> {
                    isTokenExpired = false
                    break
                }
                // If logout error has been received, logout should be forced.
                error.isLogOutError -> {
                    val message = ApiErrorHelper.logoutErrorMessage(
                        call.operation,
                        StringBuilder("Logout error has been received while calling "),
                        ": ",
                        error,
                        ' '
                    )
                    NonFatalLogger.reporter?.invoke(IllegalStateException(message, e), emptyMap())
                    localUserHelper.logOut(error)
                    isTokenExpired = false
                    break
                }
                // Perform an update token attempt
                error.isAuthTokenExpiredError -> {
                    isTokenExpired = true
                }
            }
        }

        analyticsHelper.recordException(e)

        if (!isTokenExpired) {
            throw e
        }

        // Before performing an update token, check if tokens are changed since the request has been sent
        val oldTokens = localUserHelper.getTokens()
        if (currentTokens?.token == oldTokens?.token) {

            // If a token update attempt is already running, wait for its completion
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // Nothing to do
                }
            } else try {
                // Try to refresh the token
                if (oldTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // NonCancellable keeps persistTokens running even if this coroutine is
                    // cancelled, so a refresh in progress is not cut off midway.
                    withContext(NonCancellable) { refreshToken(oldTokens) }
                } catch (ex2: FenbenixException) {
                    // A failed refresh logs the user out with its first error, or API_FAIL when it
                    // carries none, then rethrows that refresh error instead of the original one.
                    val message = "Update token has failed. Logging out. Error code " + ex2.firstErrorCode + "."
                    NonFatalLogger.reporter?.invoke(IllegalStateException(message, ex2), emptyMap())
                    localUserHelper.logOut(ex2.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(ex2)
                    throw ex2
                }
            } finally {
                // Released on every path out of the refresh, including the LOGGED_OUT and
                // failed-refresh throws, so callers waiting on the mutex are not blocked.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }

        val newTokens = localUserHelper.getTokens()?.token
        // No retry when the token is missing, blank or unchanged, e.g. after a refresh that stored
        // the same token; the original error is rethrown.
        if (newTokens.isNullOrBlank() || newTokens == currentTokens?.token) {
            throw e
        }
        // Now when tokens have been updated let's try again
        val retryCall = call.copy()
        retryCall.httpHeaders =
            listOf(HttpHeader("Authorization", newTokens))
        try {
            val response = retryCall.executeCatching()
            yield()
            return checkResponse(response)
        } catch (retryError: FenbenixException) {
            val retryErrors = ApiErrorHelper.prepareErrors(
                maintenanceModeManager,
                retryError.errors.any { it.isMaintenanceModeError },
                retryError
            )

            // No refresh happens here: the scan only forces logout on a logout error before
            // rethrowing, so each call does at most one refresh and one retry.
            for (error in retryErrors) {
                when {
                    error.isMaintenanceModeError -> {
                        break
                    }
                    // If logout error has been received, logout should be forced.
                    error.isLogOutError -> {
                        val message = ApiErrorHelper.logoutErrorMessage(
                            call.operation,
                            StringBuilder("Logout error has been received while calling "),
                            ": ",
                            error,
                            ' '
                        )
                        NonFatalLogger.reporter?.invoke(IllegalStateException(message, retryError), emptyMap())
                        localUserHelper.logOut(error)
                        break
                    }
                }
            }

            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

private fun BaseFenbenixApi.checkResponse(
    response: ApolloResponse<CheckTransactionStatus.Data>
): CheckTransactionStatus.Data {
    // Transport failures are mapped first: an SSLPeerUnverifiedException cause becomes
    // SSL_PINNING_ERROR, another network failure NETWORK_FAIL, HTTP 403 MAINTENANCE_MODE, and
    // anything else API_FAIL.
    if (response.exception != null) {
        throw when {
            response.exception is ApolloNetworkException -> if (response.exception!!.cause is SSLPeerUnverifiedException) {
                FenbenixException.SSL_PINNING_ERROR
            } else FenbenixException.NETWORK_FAIL

            response.exception is ApolloHttpException -> if ((response.exception!! as ApolloHttpException).statusCode == 403) {
                FenbenixException.MAINTENANCE_MODE
            } else FenbenixException.API_FAIL
            else -> FenbenixException.API_FAIL
        }
    }

    // GraphQL errors take precedence over data, so a response carrying both still fails.
    if (response.errors?.isNotEmpty() == true) {
        throw FenbenixErrorParser.getFenbenixException(response.errors!!)
    } else if (response.data == null) {
        throw FenbenixException.API_FAIL
    }

    // Only a response with data and no errors clears maintenance mode.
    maintenanceModeManager.setMaintenanceMode(false)

    return response.data!!
}
