/*
 * Runs the LinkAch mutation with the stored Authorization token and turns its response into data
 * or a FenbenixException. On an expired-token error it refreshes the token pair and retries once with
 * a copy of the call. The shared BaseFenbenixApi.updateTokenMutex makes sure only one coroutine
 * refreshes at a time, while other callers wait for that refresh to finish. Both attempts go
 * through responseData, which also clears the maintenance-mode flag after a successful response.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.data.api.exception
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LinkAch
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
 * Executes the [LinkAch] mutation with the locally stored Authorization token.
 *
 * 1. Waits for a token update that may be in progress, then sends the request
 * with the current token.
 * 2. If it fails with a MaintenanceMode error, reports and throws.
 * 3. If it fails with a LogOut error, logs the user out, reports and throws.
 * 4. If it fails with an AuthTokenExpired error, the [TokensPair] is updated
 * (only by one coroutine at a time) and the request is sent once more
 * with the new token, if that token differs from the one used before.
 * Any other error is reported and thrown.
 * 5. In case of success:
 * - Return response data if the response has no errors
 * - Throw the parsed error if there are errors.
 */
public suspend fun BaseFenbenixApi.linkAchCallApi(
    call: ApolloCall<LinkAch.Data>,
): LinkAch.Data {

    // Wait until a token update in progress has finished.
    BaseFenbenixApi.updateTokenMutex.withLock { }

    // This token is kept so it can be compared later, to tell whether another coroutine has
    // refreshed the token since this request was sent.
    val localTokenPair =
        localUserHelper.getTokens()

    // If there is no stored pair or its token is null, the request is sent without an
    // Authorization header.
    localTokenPair?.apply {
        token?.let {
            call.httpHeaders(listOf(HttpHeader("Authorization", it)))
        }
    }
    // A successful first attempt returns from the whole function here, so firstError only ever
    // holds a FenbenixException that was caught below.
    val firstError = try {
        return call.executeCatching()
            // yield() lets a cancellation be noticed before the response is handled.
            .also { yield() }
            .responseData(maintenanceModeManager)
    } catch (e: FenbenixException) {
        // Any failure sets the maintenance flag again: true if some error is a maintenance error,
        // false otherwise.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

        var isAuthTokenExpired = false

        // Order matters: a maintenance or logout error ends the scan and clears the flag, even
        // after an earlier expired-token error. For example, [AuthTokenExpired, LogOut] first sets
        // the flag, then clears it and logs out, so the exception is thrown.
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    // Do not retry while in maintenance mode.
                    isAuthTokenExpired = false
                    break
                }

                error.isLogOutError -> {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $error ",
                            e
                        ),
                        emptyMap()
                    )

                    localUserHelper.logOut(error)
                    isAuthTokenExpired = false
                    break
                }

                error.isAuthTokenExpiredError -> {
                    // Flag for the token update below
                    isAuthTokenExpired = true
                }
            }
        }

        // Every failure of the first attempt is reported, including the expired-token case that
        // goes on to retry.
        analyticsHelper.recordException(e)

        // Only continue if the auth token expired, else throw.
        if (isAuthTokenExpired.not()) {
            throw e
        }
        // The caught exception becomes firstError, which is thrown later if no new token turns up.
        e
    }

    // Attempt to update token

    val updatedLocalTokenPair =
        localUserHelper.getTokens()

    // Equal tokens mean that no other coroutine has updated the token yet.
    if (localTokenPair?.token == updatedLocalTokenPair?.token) {
        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        // tryLock does not suspend: the first coroutine to get the lock runs the refresh, and the
        // others wait on the same mutex in the else branch.
        if (updateTokenMutex.tryLock()) {
            try {
                // A null pair means there is nothing to refresh, so LOGGED_OUT is reported and
                // thrown.
                if (updatedLocalTokenPair != null) {
                    try {
                        // The update must not be cancelled halfway.
                        withContext(NonCancellable) {
                            // Nothing here uses a return value from the refresh; the retry
                            // decision below reads the token again from localUserHelper.
                            refreshToken(
                                tokenPair = updatedLocalTokenPair,
                            )
                        }
                    } catch (e: FenbenixException) {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                                e
                            ),
                            emptyMap()
                        )
                        // If the exception carries no errors, logOut receives FenbenixError.API_FAIL.
                        localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(e)
                        throw e
                    }
                } else {
                    // No token pair, user is not logged in
                    FenbenixException.LOGGED_OUT.also {
                        analyticsHelper.recordException(it)
                    }.also { throw it }
                }
            } finally {
                // Unlocking in finally means waiters are released even when the refresh throws,
                // both here and at the wait at the top.
                updateTokenMutex.unlock()
            }
        } else {
            // Another coroutine is updating the token: wait until it is done.
            updateTokenMutex.withLock { }
        }
    }

    // This is read after any refresh or wait, so it reflects whichever coroutine did the update.
    val acquiredLocalTokenCouple =
        localUserHelper.getTokens()

    /**
     * Re-run the request only if a new, non-blank token is available,
     * else the same request would fail again.
     */
    return if (
        acquiredLocalTokenCouple?.token.isNullOrBlank().not()
        &&
        acquiredLocalTokenCouple?.token != localTokenPair?.token
    ) {
        // There is only one retry; a failure here is thrown and never loops back into another
        // refresh.
        try {
            // Re-run a copy of the call with the new token
            call
                .copy()
                .apply {
                    httpHeaders(
                        listOf(
                            HttpHeader(
                                "Authorization",
                                acquiredLocalTokenCouple?.token.orEmpty(),
                            )
                        )
                    )
                }
                .executeCatching()
                .also {
                    // yield() lets a cancellation be noticed before the response is handled.
                    yield()
                }
                .responseData(maintenanceModeManager)
        } catch (e: FenbenixException) {
            maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

            for (error in e.errors) {
                when {
                    // A maintenance error stops the scan first, so a logout error listed after it
                    // does not log the user out.
                    error.isMaintenanceModeError -> break
                    error.isLogOutError -> {
                        NonFatalLogger.reporter?.invoke(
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
            }
            // Retry failures are reported like first-attempt failures, but there is no token
            // handling this time.
            analyticsHelper.recordException(e)
            // Do not retry anymore, throw
            throw e
        }
    } else {
        // This is reached when the token is still the same or blank after the refresh step, for
        // example when the refresh left the token unchanged.
        throw firstError
    }
}

/**
 * Precedence is transport exception first, then GraphQL errors, then data; if none of these is
 * present, API_FAIL is thrown.
 */
private fun ApolloResponse<LinkAch.Data>.responseData(
    maintenanceModeManager: MaintenanceModeManager.Companion,
): LinkAch.Data =
    exception
        ?.run exception@{
            // A 403 HTTP response maps to MAINTENANCE_MODE, while any other status, such as 500,
            // maps to API_FAIL. An SSL peer failure is checked before the general network case.
            throw when {
                // SSL certificate validation exception
                this is ApolloNetworkException
                        && cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                // Apollo SDK network exception
                this is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                // HttpError 403 - Maintenance mode
                this is ApolloHttpException && statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
        }
        ?: errors
            ?.takeIf {
                // An empty errors list counts as no errors, so the response falls through to its
                // data.
                it.isNotEmpty()
            }
            ?.let {
                // FenbenixErrorParser builds the exception from the whole error list, which callers
                // then scan for maintenance, logout and expired-token errors.
                throw FenbenixErrorParser.getFenbenixException(it)
            }
        ?: data?.also {
            /**
             * Explicit success response resets maintenance mode state.
             */
            maintenanceModeManager.setMaintenanceMode(false)
        }
        ?: throw FenbenixException.API_FAIL
