/*
 * Runs the recent-stores GraphQL call with the stored auth token and turns Apollo failures and
 * GraphQL errors into FenbenixException values. On an expired-token error it refreshes the tokens
 * once and retries. The shared BaseFenbenixApi.updateTokenMutex keeps refreshes one at a time: every
 * call first waits out a running refresh, only the call that wins tryLock runs refreshTokens, and
 * the others wait on the lock. Maintenance mode is cleared on each successful response and set
 * from the error list on failure.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetRecentStores
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

suspend fun BaseFenbenixApi.recentStoresCallApi(apolloCall: ApolloCall<GetRecentStores.Data>): GetRecentStores.Data {
    // Waits until a token refresh running in another call has finished
    BaseFenbenixApi.updateTokenMutex.withLock {
    }
    // Kept to compare with the stored tokens after a failure, which shows whether another call has
    // already replaced them.
    val oldTokens = localUserHelper.getTokens()
    val token = oldTokens?.token
    if (token != null) {
        apolloCall.httpHeaders = listOf(HttpHeader("Authorization", token))
    }

    // Checks run in order: transport exception, then GraphQL errors, then missing data. The SSL
    // case must come before the general ApolloNetworkException case, or pinning failures would be
    // reported as NETWORK_FAIL. An HTTP 403 maps to MAINTENANCE_MODE.
    fun processResponse(apolloResponse: ApolloResponse<GetRecentStores.Data>): GetRecentStores.Data {
        apolloResponse.exception?.let { exception ->
            when {
                exception is ApolloNetworkException && exception.cause is SSLPeerUnverifiedException -> {
                    throw FenbenixException.SSL_PINNING_ERROR
                }

                exception is ApolloNetworkException -> {
                    throw FenbenixException.NETWORK_FAIL
                }

                exception is ApolloHttpException && exception.statusCode == 403 -> {
                    throw FenbenixException.MAINTENANCE_MODE
                }

                else -> {
                    throw FenbenixException.API_FAIL
                }
            }
        }

        apolloResponse.errors?.let { errors ->
            if (errors.isNotEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
        }

        // This is the only path that clears maintenance mode, so it runs only when data is
        // actually present.
        val data = apolloResponse.data ?: throw FenbenixException.API_FAIL
        maintenanceModeManager.setMaintenanceMode(false)
        return data
    }

    // On success, the return inside try leaves the whole function. Only FenbenixException is caught,
    // so any other exception propagates without the error handling below.
    val fenbenixException: FenbenixException = try {
        val apolloResponse = apolloCall.executeCatching()
        // Lets cancellation of the coroutine take effect before the response is processed.
        yield()
        return processResponse(apolloResponse)
    } catch (exception: FenbenixException) {
        exception
    }

    val isMaintenanceModeError =
        fenbenixException.errors.any { it.isMaintenanceModeError }
    maintenanceModeManager.setMaintenanceMode(isMaintenanceModeError)
    var shouldRefreshTokens = false
    for (fenbenixError in fenbenixException.errors) {
        if (fenbenixError.isMaintenanceModeError) {
            // A maintenance error cancels a refresh even if an earlier error was an expired token;
            // for example, errors [expired, maintenance] end with no refresh.
            shouldRefreshTokens = false
            break
        }
        // A logout error logs the user out and stops the scan, so no refresh is attempted.
        if (fenbenixError.isLogOutError) {
            NonFatalLogger.log(
                exception = IllegalStateException(
                    StringBuilder("Logout error has been received while calling ")
                        .append(apolloCall.operation.name())
                        .append(": ")
                        .append(fenbenixError)
                        .append(' ')
                        .toString(),
                    fenbenixException,
                ),
            )
            localUserHelper.logOut(fenbenixError)
            shouldRefreshTokens = false
            break
        }
        if (fenbenixError.isAuthTokenExpiredError) {
            shouldRefreshTokens = true
        }
    }
    analyticsHelper.recordException(fenbenixException)
    if (!shouldRefreshTokens) {
        throw fenbenixException
    }

    val newTokens = localUserHelper.getTokens()
    // A different token here means another call already refreshed, so this call skips straight to
    // the retry.
    if (oldTokens?.token == newTokens?.token) {
        if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
            try {
                // With no stored tokens there is nothing to refresh, so the call fails as logged
                // out.
                if (newTokens == null) {
                    val loggedOut = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(loggedOut)
                    throw loggedOut
                }

                try {
                    // Lets the refresh complete even if this caller is cancelled, since waiting
                    // calls depend on its result.
                    withContext(NonCancellable) {
                        // Skips the refresh when another call replaced the tokens before this one
                        // took the lock.
                        if (localUserHelper.getTokens()?.token == newTokens.token) {
                            refreshToken(newTokens)
                        }
                    }
                } catch (refreshException: FenbenixException) {
                    NonFatalLogger.log(
                        exception = IllegalStateException(
                            "Update token has failed. Logging out. Error code " +
                                refreshException.firstErrorCode + ".",
                            refreshException,
                        ),
                    )
                    // Falls back to FenbenixError.API_FAIL when the refresh exception carries no
                    // errors.
                    localUserHelper.logOut(refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                    analyticsHelper.recordException(refreshException)
                    throw refreshException
                }
            } finally {
                // Unlocking in finally releases the waiters even when the refresh or the
                // logged-out check throws.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        } else {
            // Another call is refreshing the tokens; wait for it to finish
            BaseFenbenixApi.updateTokenMutex.withLock {
            }
        }
    }

    val tokens = localUserHelper.getTokens()
    val newToken = tokens?.token
    // A blank token, or one left unchanged after a failed refresh in another call, means there is
    // no token to retry with, so the original error is rethrown.
    if (newToken.isNullOrBlank() || newToken == oldTokens?.token) {
        throw fenbenixException
    }
    // The retry uses a clone because the original call has already been executed.
    val newApolloCall = apolloCall.copy()
    newApolloCall.httpHeaders = listOf(HttpHeader("Authorization", newToken))
    try {
        val apolloResponse = newApolloCall.executeCatching()
        yield()
        return processResponse(apolloResponse)
    } catch (fenbenixException: FenbenixException) {
        // A retry failure gets the same maintenance and logout handling but never triggers a
        // second refresh; an expired-token error is simply thrown.
        maintenanceModeManager.setMaintenanceMode(
            fenbenixException.errors.any { it.isMaintenanceModeError },
        )
        for (fenbenixError in fenbenixException.errors) {
            if (fenbenixError.isMaintenanceModeError) {
                break
            }
            if (fenbenixError.isLogOutError) {
                NonFatalLogger.log(
                    exception = IllegalStateException(
                        StringBuilder("Logout error has been received while calling ")
                            .append(apolloCall.operation.name())
                            .append(": ")
                            .append(fenbenixError)
                            .append(' ')
                            .toString(),
                        fenbenixException,
                    ),
                )
                localUserHelper.logOut(fenbenixError)
                break
            }
        }
        analyticsHelper.recordException(fenbenixException)
        throw fenbenixException
    }
}
