/*
 * Runs the current-user query with the stored access token and turns Apollo failures into
 * FenbenixException. On a token-expired error it refreshes the token once and retries the query with
 * the new token. The shared BaseFenbenixApi.updateTokenMutex keeps refreshes one at a time: every
 * call waits on it before reading the token, and only the caller that wins tryLock refreshes while
 * the others wait. Maintenance mode is set from each error list and cleared on a successful
 * response, and logout errors log the user out and are reported.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetCurrentUser
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal suspend fun BaseFenbenixApi.callCurrentUser(
    call: ApolloCall<GetCurrentUser.Data>
): GetCurrentUser.Data {
    // wait until a running token update has finished
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // Kept so the token sent can later be compared with the stored one, which shows whether
    // another call already refreshed it.
    val user = localUserHelper.getTokens()
    // With no user or token, the query goes out without an Authorization header.
    user?.token?.let { accessToken ->
        call.httpHeaders(listOf(HttpHeader("Authorization", accessToken)))
    }
    try {
        val apolloResponse = call.executeCatching()

        // give other coroutines a chance to run before the response is handled
        yield()

        return handleCurrentUserResponse(apolloResponse)
    } catch (e: FenbenixException) {
        var authRetry = false
        // Any FenbenixException sets maintenance mode, to true only if at least one error is a
        // maintenance error, so other errors clear it.
        val hasMaintenanceError =
            e.errors.isNotEmpty() && e.errors.any { it.isMaintenanceModeError }
        maintenanceModeManager.setMaintenanceMode(hasMaintenanceError)

        // The first maintenance or logout error ends the scan and cancels a retry flagged earlier,
        // so errors [expired, logout] log out and rethrow without a retry.
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    authRetry = false
                    break
                }

                error.isLogOutError -> {
                    val exception = IllegalStateException(
                        "Logout error has been received while calling " +
                                "${call.operation.name()}: $error ",
                        e
                    )
                    NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
                    localUserHelper.logOut(error)
                    authRetry = false
                    break
                }

                error.isAuthTokenExpiredError -> authRetry = true
            }
        }
        analyticsHelper.recordException(e)

        // retry with new access token if authentication error was not logOut
        if (!authRetry) throw e

        val newTokens = localUserHelper.getTokens()
        // the token is refreshed only if no other call has already replaced it
        if (user?.token == newTokens?.token) {
            // Only the first caller to get the lock refreshes, while the mutex stays held so new
            // calls block at the top of the function until the refresh ends.
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    // A null user here means the user was logged out after the first request, so
                    // there is no refresh token to use.
                    if (newTokens == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish and store its result even if the
                        // calling coroutine is cancelled midway.
                        withContext(NonCancellable) { refreshToken(newTokens) }
                    } catch (updateError: FenbenixException) {
                        val exception = IllegalStateException(
                            "Update token has failed. Logging out. Error code " +
                                    "${updateError.firstErrorCode}.",
                            updateError
                        )
                        NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
                        // Falls back to API_FAIL when the refresh error carries no error entries.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally releases waiting calls even when the refresh throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                // another call is updating the token, wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
        }

        val accessToken = localUserHelper.getTokens()?.token
        // The retry runs only with a non-blank token that differs from the one first sent, so a
        // failed or logged-out refresh rethrows the original error.
        if (accessToken.isNullOrBlank() || accessToken == user?.token) throw e

        try {
            // The copied call gets the new header, so the original call object keeps the headers
            // it was sent with.
            val requestCall = call.copy()
            requestCall.httpHeaders(listOf(HttpHeader("Authorization", accessToken)))
            val response = requestCall.executeCatching()

            yield()

            return handleCurrentUserResponse(response)
        } catch (retryError: FenbenixException) {
            // Errors from the retry are handled like the first ones, but another expired-token
            // error is rethrown and never triggers a second refresh.
            val hasRetryMaintenanceError = retryError.errors.any { it.isMaintenanceModeError }
            maintenanceModeManager.setMaintenanceMode(hasRetryMaintenanceError)

            for (error in retryError.errors) {
                if (error.isMaintenanceModeError) break
                if (error.isLogOutError) {
                    val exception = IllegalStateException(
                        "Logout error has been received while calling " +
                                "${call.operation.name()}: $error ",
                        retryError
                    )
                    NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
                    localUserHelper.logOut(error)
                    break
                }
            }
            analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}

private fun BaseFenbenixApi.handleCurrentUserResponse(response: ApolloResponse<GetCurrentUser.Data>): GetCurrentUser.Data {
    response.exception?.let { exception ->
        throw when {
            // The SSL case must come first, since it is also an ApolloNetworkException and would
            // otherwise map to NETWORK_FAIL.
            exception is ApolloNetworkException && exception.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
            exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
            // An HTTP 403 is treated as maintenance mode, and every other failure becomes
            // API_FAIL.
            exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }

    val errors = response.errors
    // Any GraphQL error fails the call even if partial data came back.
    if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)

    // A response with no errors but no data is still treated as an API failure.
    val result: GetCurrentUser.Data = response.data ?: throw FenbenixException.API_FAIL
    maintenanceModeManager.setMaintenanceMode(false)
    return result
}
