/*
 * Runs the SetUserProductPreferences GraphQL call with the stored auth token and turns the Apollo
 * response into data or a FenbenixException. On failure it updates maintenance mode, logs out on
 * logout errors, and, when the token is reported expired, refreshes it and retries exactly once
 * with the new token. The shared updateTokenMutex is used both as a gate before sending and as an
 * exclusive lock, so only one caller refreshes at a time while others wait and then reuse the
 * refreshed token.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SetUserProductPreferences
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

internal suspend fun BaseFenbenixApi.RewardsApiSetUserProductPreferencesCallApi(
    call: ApolloCall<SetUserProductPreferences.Data>
): SetUserProductPreferences.Data {
    // Wait until a token update that is already running has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // This snapshot is compared after the failure to tell whether another caller has already
    // replaced the token.
    val tokensPair = localUserHelper.getTokens()
    tokensPair?.token?.let { token ->
        call.httpHeaders(listOf(HttpHeader("Authorization", token)))
    }

    // firstError is only assigned when the token expired; every other outcome returns data or
    // rethrows.
    val firstError = try {
        val response = call.executeCatching()
        yield()
        return response.handleSetUserProductPreferencesResponse(maintenanceModeManager)
    } catch (e: FenbenixException) {
        // Any maintenance error anywhere in the list turns the flag on; otherwise it is cleared.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        var tokenExpired = false
        // A maintenance or logout error cancels the retry even if it comes after an expiry error.
        // For example, errors [expired, maintenance] set tokenExpired to true and then back to
        // false, so the exception is rethrown.
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    tokenExpired = false
                    break
                }

                error.isLogOutError -> {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $error ",
                            e
                        ),
                        emptyMap()
                    )
                    localUserHelper.logOut(error)
                    tokenExpired = false
                    break
                }

                error.isAuthTokenExpiredError -> {
                    tokenExpired = true
                }
            }
        }
        analyticsHelper.recordException(e)
        if (!tokenExpired) {
            throw e
        }
        e
    }

    // Refresh the token only if nobody else has changed it in the meantime
    val currentTokensPair = localUserHelper.getTokens()
    // If the token already differs, another call refreshed it, and this one goes straight to the
    // retry.
    if (tokensPair?.token == currentTokensPair?.token) {
        // A failed tryLock means another coroutine is refreshing; waiting on the lock lets this
        // call pick up that result instead of refreshing twice.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another call is updating the token; wait for it to finish
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            try {
                if (currentTokensPair == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }
                try {
                    // The refresh runs as NonCancellable, so cancelling this caller cannot
                    // interrupt the token update while the lock is held.
                    withContext(NonCancellable) {
                        refreshToken(currentTokensPair)
                    }
                } catch (e: FenbenixException) {
                    NonFatalLogger.logger?.invoke(
                        IllegalStateException(
                            "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                            e
                        ),
                        emptyMap()
                    )
                    // If the failure carries no error, API_FAIL is passed as the logout reason.
                    localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                // Unlocking in finally releases the mutex on every path, including the thrown
                // LOGGED_OUT and refresh failures.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    val newToken = localUserHelper.getTokens()?.token
    // A retry is only worthwhile with a non-blank token that differs from the one that expired;
    // otherwise the original error is rethrown.
    if (newToken.isNullOrBlank() || newToken == tokensPair?.token) {
        throw firstError
    }

    // Retry the request once with the updated token
    try {
        // The copied call gets the new Authorization header and is executed fresh.
        val retryCall = call.copy()
        retryCall.httpHeaders(listOf(HttpHeader("Authorization", newToken)))
        val response = retryCall.executeCatching()
        yield()
        return response.handleSetUserProductPreferencesResponse(maintenanceModeManager)
    } catch (e: FenbenixException) {
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        // A second failure is never refreshed again; logout handling runs once and the error
        // always propagates.
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                NonFatalLogger.logger?.invoke(
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: $error ",
                        e
                    ),
                    emptyMap()
                )
                localUserHelper.logOut(error)
                break
            }
        }
        analyticsHelper.recordException(e)
        throw e
    }
}

/**
 * Checks run in order: transport exception first, then GraphQL errors, then data; a response with
 * none of these becomes API_FAIL.
 */
private fun ApolloResponse<SetUserProductPreferences.Data>.handleSetUserProductPreferencesResponse(
    maintenanceModeManager: MaintenanceModeManager.Companion
): SetUserProductPreferences.Data {
    val throwable = exception
    val responseErrors = errors
    val responseData = data
    when {
        throwable != null -> {
            when (throwable) {
                is ApolloNetworkException -> {
                    // SSL peer verification failures are reported separately from other network
                    // failures.
                    when (throwable.cause) {
                        is SSLPeerUnverifiedException -> {
                            throw FenbenixException.SSL_PINNING_ERROR
                        }

                        else -> {
                            throw FenbenixException.NETWORK_FAIL
                        }
                    }
                }

                is ApolloHttpException -> {
                    // HTTP 403 means maintenance; any other status or exception type falls through
                    // to API_FAIL.
                    if (throwable.statusCode == 403) {
                        throw FenbenixException.MAINTENANCE_MODE
                    }
                }
            }
            throw FenbenixException.API_FAIL
        }
        !responseErrors.isNullOrEmpty() -> {
            throw FenbenixErrorParser.getFenbenixException(responseErrors)
        }
        responseData != null -> {
            // A successful response clears maintenance mode.
            maintenanceModeManager.setMaintenanceMode(false)
            return responseData
        }
        else -> throw FenbenixException.API_FAIL
    }
}
