/*
 * Runs the receipt-summaries GraphQL call with the stored auth token, and processResponse turns
 * Apollo failures and GraphQL errors into FenbenixException. On failure, callReceiptSummaries sets
 * maintenance mode from the errors and logs out on a logout error. On an expired-token error it
 * refreshes the token once and retries a copy of the call. Every call first waits on the shared
 * updateTokenMutex, so no request goes out with a token that is being refreshed.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ReceiptSummaries
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

@Throws(FenbenixException::class)
internal suspend fun BaseFenbenixApi.callReceiptSummaries(
    call: ApolloCall<ReceiptSummaries.Data>
): ReceiptSummaries.Data {
    // Wait for a token refresh that may be running in another call
    BaseFenbenixApi.updateTokenMutex.withLock {}
    // These tokens are kept for comparison later. If the token is unchanged, no other call has
    // refreshed it since this request was sent.
    val tokens = localUserHelper.getTokens()
    tokens?.token?.let { token ->
        call.httpHeaders = listOf(HttpHeader("Authorization", token))
    }

    try {
        val response = call.executeCatching()
        // yield lets a cancelled coroutine stop here before the response is processed.
        yield()
        return processResponse(response)
    } catch (e: FenbenixException) {
        // This sets maintenance mode on or off after every failure, so a failure without a
        // maintenance error turns it off.
        val hasMaintenanceError = e.errors.any(FenbenixError::isMaintenanceModeError)
        maintenanceModeManager.setMaintenanceMode(hasMaintenanceError)

        var logOut: FenbenixError? = null

        var shouldUpdateToken = false

        /*
        If we know that maintenance mode is on,
        we could not care about other error codes, because even
        if we try to refresh the token - it will not help
         */
        for (err in e.errors) {
            // The first maintenance or logout error ends the scan and clears shouldUpdateToken.
            // For example, errors [expired, logout] log the user out and rethrow without a
            // refresh.
            when {
                err.isMaintenanceModeError -> {
                    shouldUpdateToken = false
                    break
                }
                err.isLogOutError -> {
                    logOut = err
                    shouldUpdateToken = false
                    break
                }
                err.isAuthTokenExpiredError -> shouldUpdateToken = true
            }
        }

        logOut?.let {
            NonFatalLogger.reporter?.invoke(
                IllegalStateException(
                    "Logout error has been received while calling ${call.operation}: $logOut ",
                    e
                ),
                emptyMap()
            )
            localUserHelper.logOut(it)
        }

        // Every caught exception goes to analytics, including the ones rethrown just below.
        analyticsHelper.recordException(e)

        if (!shouldUpdateToken) {
            throw e
        }

        val freshTokens = localUserHelper.getTokens()
        // A differing token means another call already refreshed it, so this call skips the
        // refresh and retries with the newer token.
        if (tokens?.token == freshTokens?.token) {
            // tryLock lets exactly one caller refresh. The others wait here, then read the token
            // it stored.
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Another call is refreshing the token, wait for it to finish
                BaseFenbenixApi.updateTokenMutex.withLock {}
            } else {
                try {
                    // The tokens are read again under the lock, as another call may have stored
                    // new ones after freshTokens was read.
                    val lockedTokens = localUserHelper.getTokens()
                    if (lockedTokens == null) {
                        val exception = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(exception)
                        throw exception
                    }
                    try {
                        // NonCancellable lets a started refresh finish even if the caller is
                        // cancelled.
                        if (lockedTokens.token == tokens?.token) {
                            withContext(NonCancellable) {
                                refreshToken(lockedTokens)
                            }
                        }
                    } catch (refreshError: FenbenixException) {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${refreshError.firstErrorCode}.",
                                refreshError
                            ),
                            emptyMap()
                        )
                        // If the refresh fails, the user is logged out with its first error, or
                        // with API_FAIL when it carried none.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(refreshError)
                        throw refreshError
                    }
                } finally {
                    // The unlock sits in finally so waiting calls are released even when the
                    // refresh throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }

        val updatedToken = localUserHelper.getTokens()?.token

        // With no new token, or the same token that failed, a retry would fail the same way.
        if (updatedToken.isNullOrBlank() || updatedToken == tokens?.token) {
            throw e
        }

        try {
            // The copy carries the new header, and it is retried only once.
            val newCall = call.copy()
            newCall.httpHeaders = listOf(HttpHeader("Authorization", updatedToken))
            val newResponse = newCall.executeCatching()
            yield()
            return processResponse(newResponse)
        } catch (retryError: FenbenixException) {
            // Retry errors get the same maintenance and logout handling as the first attempt, but
            // never another refresh.
            maintenanceModeManager.setMaintenanceMode(retryError.errors.any(FenbenixError::isMaintenanceModeError))

            for (err in retryError.errors) {
                if (err.isMaintenanceModeError) {
                    break
                }
                if (err.isLogOutError) {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation}: $err ",
                            retryError
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(err)
                    break
                }
            }

            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

@Throws(FenbenixException::class)
private fun BaseFenbenixApi.processResponse(response: ApolloResponse<ReceiptSummaries.Data>): ReceiptSummaries.Data {
    response.exception?.let { apolloException ->
        throw when (apolloException) {
            is ApolloNetworkException -> if (apolloException.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
            is ApolloHttpException -> when (apolloException.statusCode) {
                // HTTP 403 is treated as maintenance mode, and any other HTTP status becomes
                // API_FAIL.
                403 -> FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
            else -> FenbenixException.API_FAIL
        }
    }

    // Errors are checked before data, so a response that has both data and errors still throws.
    if (!response.errors.isNullOrEmpty()) {
        val errors = response.errors!!
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    // data is null - just in case
    val data = response.data ?: throw FenbenixException.API_FAIL

    // Only a fully successful response clears maintenance mode here.
    maintenanceModeManager.setMaintenanceMode(false)

    return data
}
