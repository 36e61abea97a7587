/*
 * Runs the CheckInStation call with the stored token, turns the Apollo response into data or a
 * FenbenixException, and retries once with a refreshed token when the server reports an expired one.
 * checkInStoreCall sends the call and handles errors, while processResponse maps transport
 * failures, GraphQL errors and missing data to exceptions. The shared
 * BaseFenbenixApi.updateTokenMutex orders refreshes: callers wait on it before reading tokens, only
 * the caller that takes it refreshes, and the others wait and then reuse the new token.
 * Maintenance mode is set from every error list and cleared on every successful response.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Returns the data or throws FenbenixException, sending at most one retry and only after a token
 * refresh.
 */
@Throws(FenbenixException::class)
internal suspend fun BaseFenbenixApi.checkInStoreCall(
    call: ApolloCall<CheckInStation.Data>
): CheckInStation.Data {
    // Waits for a token update that may be running before the tokens are read.
    BaseFenbenixApi.updateTokenMutex.withLock { }
    val oldTokens = localUserHelper.getTokens()
    oldTokens?.token
        ?.let { token ->
            call.httpHeaders(listOf(HttpHeader("Authorization", token)))
        }
    try {
        val response = call.executeCatching()
        // Gives a cancellation point right after execute, so a cancelled coroutine stops before
        // the response is processed.
        yield()
        return response.processResponse(maintenanceModeManager)
    } catch (error: FenbenixException) {
        // True only if some error is a maintenance error, otherwise it is reset to false.
        maintenanceModeManager.setMaintenanceMode(error.errors.any { it.isMaintenanceModeError })
        var shouldUpdateToken = false
        // Order matters: a maintenance or logout error ends the scan and cancels a refresh flagged
        // earlier, so [expired, maintenance] rethrows without a refresh.
        for (errorItem in error.errors) {
            if (errorItem.isMaintenanceModeError) {
                shouldUpdateToken = false
                break
            }
            if (errorItem.isLogOutError) {
                val exception = IllegalStateException(
                    "Logout error has been received while calling ${call.operation.name()}: $errorItem ",
                    error
                )
                NonFatalLogger.logger?.invoke(exception, emptyMap())
                localUserHelper.logOut(errorItem)
                shouldUpdateToken = false
                break
            }
            if (errorItem.isAuthTokenExpiredError) {
                shouldUpdateToken = true
            }
        }
        // The first error is reported once here, whether or not a refresh follows.
        analyticsHelper.recordException(error)
        if (!shouldUpdateToken) {
            throw error
        }

        val currentTokens = localUserHelper.getTokens()
        // The token is updated only if no other call has replaced it in the meantime.
        if (oldTokens?.token == currentTokens?.token) {
            // tryLock lets only one caller refresh, and concurrent callers take the waiting
            // branch.
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Another call is updating the token; waits until it is done.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                try {
                    // With no stored tokens there is nothing to refresh, so the call fails as
                    // logged out.
                    if (currentTokens == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish and store its tokens even if this
                        // caller is cancelled, because other calls are waiting on the mutex.
                        withContext(NonCancellable) {
                            refreshToken(currentTokens)
                        }
                    } catch (updateError: FenbenixException) {
                        val exception = IllegalStateException(
                            "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                            updateError
                        )
                        NonFatalLogger.logger?.invoke(exception, emptyMap())
                        localUserHelper.logOut(
                            error = updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally releases the waiting callers even when the refresh
                    // throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }

        val newToken = localUserHelper.getTokens()?.token
        // A retry needs a new non-blank token, so a caller that waited on a failed refresh still
        // sees its old token and rethrows the first error.
        if (newToken == null || newToken.isBlank() || newToken == oldTokens?.token) {
            throw error
        }
        try {
            // The retry runs on a copy of the call, with the header set to the new token.
            val retryCall = call.copy()
            retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
            val response = retryCall.executeCatching()
            yield()
            return response.processResponse(maintenanceModeManager)
        } catch (retryError: FenbenixException) {
            maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
            // Errors from the retry never trigger a second refresh, and only logout errors are
            // handled before rethrowing.
            for (errorItem in retryError.errors) {
                if (errorItem.isMaintenanceModeError) {
                    break
                }
                if (errorItem.isLogOutError) {
                    val exception = IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $errorItem ",
                        retryError
                    )
                    NonFatalLogger.logger?.invoke(exception, emptyMap())
                    localUserHelper.logOut(errorItem)
                    break
                }
            }
            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

@Throws(FenbenixException::class)
private fun ApolloResponse<CheckInStation.Data>.processResponse(
    maintenanceModeManager: MaintenanceModeManager.Companion
): CheckInStation.Data {
    exception?.let { apolloException: ApolloException ->
        throw when {
            apolloException is ApolloNetworkException ->
                if (apolloException.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }

            apolloException is ApolloHttpException && apolloException.statusCode == 403 ->
                FenbenixException.MAINTENANCE_MODE

            else ->
                FenbenixException.API_FAIL
        }
    }

    // A non-empty error list throws only if the parser returns an exception, and if it returns
    // null the data is still used.
    errors
        ?.takeIf { list -> list.isNotEmpty() }
        ?.let { list -> FenbenixErrorParser.getFenbenixException(list) }
        ?.let { exception -> throw exception }

    // Maintenance mode is cleared only when data is present, and a response with neither errors
    // nor data fails as API_FAIL.
    val data = this.data ?: throw FenbenixException.API_FAIL
    maintenanceModeManager.setMaintenanceMode(false)
    return data
}
