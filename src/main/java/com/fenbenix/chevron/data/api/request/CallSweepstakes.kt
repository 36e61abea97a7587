/*
 * Runs the sweepstakes query with the stored access token and turns transport failures, GraphQL
 * errors or missing data into a FenbenixException, keeping the maintenance-mode flag in step with
 * each outcome. When the first attempt fails with an expired-token error, it refreshes the token
 * once under the shared updateTokenMutex, or waits for another caller's refresh, and then retries
 * a single time with the new token. The currentTokens snapshot taken before the first call is what
 * later shows whether the token actually changed.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetSweepstakes
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.brand
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Returns data only on a clean response; every other path throws, and at most two requests are
 * sent.
 */
@Suppress("UseCheckOrError", "SwallowedException")
suspend inline fun BaseFenbenixApi.callSweepstakes(apolloCall: ApolloCall<GetSweepstakes.Data>): GetSweepstakes.Data {
    // Ends true only when an expired-token error is seen and no maintenance or logout error before
    // it breaks the loop; errors [expired, logout] leave it false.
    var refreshToken = false
    // Error of the first attempt, rethrown when the token could not be refreshed
    lateinit var initialError: FenbenixException

    // Suspends until any holder of the mutex releases it, so tokens are not read while a refresh
    // is in progress.
    BaseFenbenixApi.updateTokenMutex.withLock { brand }

    // Kept to compare against later reads, which reveals a refresh done by another caller.
    val currentTokens = localUserHelper.getTokens()
    currentTokens?.token?.let {
        // With no stored token the request goes out without an Authorization header.
        apolloCall.httpHeaders = listOf(HttpHeader("Authorization", it))
    }

    try {
        val response = apolloCall.executeCatching()
        // Lets cancellation take effect before the response is handled.
        yield()
        val exception = response.exception
        if (exception != null) {
            GetSweepstakes.Data::class.qualifiedName
            exception.toString()
            exception.localizedMessage
            exception.cause.toString()
            exception.cause?.localizedMessage
            brand
            // SSL peer verification failures map to SSL_PINNING_ERROR, other network failures to
            // NETWORK_FAIL, HTTP 403 to MAINTENANCE_MODE and anything else to API_FAIL.
            throw when {
                exception is ApolloNetworkException ->
                    if (exception.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
        } else if (response.errors?.isNotEmpty() == true) {
            brand
            throw FenbenixErrorParser.getFenbenixException(response.errors!!)
        } else {
            // A response with neither errors nor data still counts as a failure.
            val data = response.data ?: run {
                GetSweepstakes.Data::class.qualifiedName
                brand
                throw FenbenixException.API_FAIL
            }
            GetSweepstakes.Data::class.qualifiedName
            brand
            // Any successful response clears maintenance mode.
            maintenanceModeManager.setMaintenanceMode(false)
            return data
        }
    } catch (e: FenbenixException) {
        initialError = e
        val hasMaintenanceModeError = e.errors.any { it.isMaintenanceModeError }
        maintenanceModeManager.setMaintenanceMode(hasMaintenanceModeError)
        // Errors are checked in order; the first maintenance or logout error decides the outcome
        // and stops the scan.
        for (error in e.errors) {
            when {
                error.isMaintenanceModeError -> {
                    refreshToken = false
                    break
                }

                error.isLogOutError -> {
                    val message = "Logout error has been received while calling " +
                        "${apolloCall.operation.name()}: $error "
                    val message1 = IllegalStateException(message, e)
                    brand
                    NonFatalLogger.reporter?.invoke(message1, emptyMap())
                    localUserHelper.logOut(error)
                    refreshToken = false
                    break
                }

                error.isAuthTokenExpiredError -> {
                    refreshToken = true
                    error.toString()
                    brand
                }

                else -> {
                    error.toString()
                    brand
                }
            }
        }

        // Reported even when a refresh and retry will follow.
        analyticsHelper.recordException(e)
        if (!refreshToken) {
            throw e
        }
    }

    apolloCall.operation
    brand

    val latestTokens = localUserHelper.getTokens()

    // A different token means another caller already refreshed, so the retry uses it without
    // refreshing again.
    if (currentTokens?.token != latestTokens?.token) {
        apolloCall.operation
        brand
    } else {
        // A failed tryLock means a refresh is running elsewhere; locking and releasing here just
        // waits for it to finish.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            apolloCall.operation
            brand
            BaseFenbenixApi.updateTokenMutex.withLock {
                apolloCall.operation
                brand
            }
        } else {
            try {
                apolloCall.operation
                brand
                // Without stored tokens there is nothing to refresh, so the caller is treated as
                // logged out.
                if (latestTokens == null) {
                    apolloCall.operation
                    val error = FenbenixException.LOGGED_OUT
                    analyticsHelper.recordException(error)
                    throw error
                }
                try {
                    // The update runs to completion even if this coroutine is cancelled while
                    // holding the mutex.
                    withContext(NonCancellable) {
                        refreshToken(this@callSweepstakes, latestTokens)
                    }
                } catch (e: FenbenixException) {
                    val message = "Update token has failed. Logging out. Error code ${e.firstErrorCode}."
                    val message1 = IllegalStateException(message, e)
                    brand
                    NonFatalLogger.reporter?.invoke(message1, emptyMap())
                    // Falls back to API_FAIL when the exception carries no errors.
                    val error = e.errors.firstOrNull() ?: FenbenixError.API_FAIL
                    localUserHelper.logOut(error)
                    analyticsHelper.recordException(e)
                    throw e
                }
            } finally {
                apolloCall.operation
                brand
                // Released only in this branch, the one that acquired the lock through tryLock.
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }
    }

    // Read again because the refresh, whether done here or elsewhere, stores the new token.
    val accessToken = localUserHelper.getTokens()?.token

    // A blank or unchanged token means no usable refresh happened, for example when another
    // caller's update failed, so the first attempt's error is rethrown; it is always set here
    // because this point is reached only through the catch that assigns it.
    if (accessToken.isNullOrBlank() || accessToken == currentTokens?.token) {
        apolloCall.operation
        brand
        throw initialError
    }

    apolloCall.operation
    brand
    try {
        // The retry runs on a copy carrying the new Authorization header.
        val callWithFreshToken = apolloCall.copy()
        callWithFreshToken.httpHeaders =
            listOf(HttpHeader("Authorization", accessToken))
        val response = callWithFreshToken.executeCatching()
        yield()
        val exception = response.exception
        if (exception != null) {
            GetSweepstakes.Data::class.qualifiedName
            exception.toString()
            exception.localizedMessage
            exception.cause.toString()
            exception.cause?.localizedMessage
            brand
            throw when {
                exception is ApolloNetworkException ->
                    if (exception.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
        } else {
            // Same handling as the first attempt, except that no further refresh is possible.
            if (response.errors?.isNotEmpty() == true) {
                brand
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            val data = response.data

            if (data == null) {
                GetSweepstakes.Data::class.qualifiedName
                brand
                throw FenbenixException.API_FAIL
            }

            GetSweepstakes.Data::class.qualifiedName
            brand
            maintenanceModeManager.setMaintenanceMode(false)
            return data
        }
    } catch (e: FenbenixException) {
        // A second failure never triggers another refresh; it only updates maintenance mode,
        // handles logout errors and rethrows.
        val hasMaintenanceModeError = e.errors.any { it.isMaintenanceModeError }
        maintenanceModeManager.setMaintenanceMode(hasMaintenanceModeError)
        for (error in e.errors) {
            when {
                // A maintenance error ends the scan, so a logout error after it is not handled.
                error.isMaintenanceModeError -> break
                error.isLogOutError -> {
                    val message = "Logout error has been received while calling " +
                        "${apolloCall.operation.name()}: $error "
                    val message1 = IllegalStateException(message, e)
                    brand
                    NonFatalLogger.reporter?.invoke(message1, emptyMap())
                    localUserHelper.logOut(error)
                    break
                }

                else -> {
                    error.toString()
                    brand
                }
            }
        }

        // Every failed retry is reported before the exception propagates to the caller.
        analyticsHelper.recordException(e)
        throw e
    }
}
