/*
 * Fetches a gift card balance through Apollo, sending the stored token as the Authorization header
 * and turning every failure into a FenbenixException through checkGifCardResponseValid. On a failure
 * it updates the maintenance-mode flag, may clear the stored user on a logout error, and reports
 * to analytics. An expired-token error leads to one token refresh, guarded by the shared
 * BaseFenbenixApi.updateTokenMutex, and then one retry. Because the mutex is shared, only one caller
 * refreshes at a time, and the others wait and then reuse the new token.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GiftCardBalance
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

/**
 * Executes [call] via Apollo and parses the response safely.
 * When the token has expired, the token is updated and the call is repeated once.
 */
suspend fun BaseFenbenixApi.callGiftCardBalance(
    call: ApolloCall<GiftCardBalance.Data>,
): GiftCardBalance.Data {

    // Waits for a token update that may be running before the token is read.
    BaseFenbenixApi.updateTokenMutex.withLock { }
    // This snapshot is compared later to tell whether the token changed while the call was
    // failing.
    val preCallToken: TokensPair? = localUserHelper.getTokens()

    try {
        preCallToken?.token?.let { onRequestNewToken ->
            call.httpHeaders(listOf(HttpHeader("Authorization", onRequestNewToken)))
        }
        val response: ApolloResponse<GiftCardBalance.Data> = call.executeCatching()
        // yield throws if the coroutine was cancelled during execute, so a cancelled caller skips
        // parsing.
        yield()
        return checkGifCardResponseValid(response)

    } catch (e: FenbenixException) {
        var shouldUpdateToken = false

        // The flag is also cleared here when none of the errors is a maintenance error.
        maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })

        // A maintenance or logout error stops the scan and cancels a refresh, even after an
        // expired-token error. For example, [expired, maintenance] gives no refresh.
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                shouldUpdateToken = false
                break
            }

            if (error.isLogOutError) {
                NonFatalLogger.reporter?.invoke(
                    IllegalStateException("Logout error has been received while calling ${call.operation}: $error ", e),
                    emptyMap(),
                )
                localUserHelper.logOut(error)
                shouldUpdateToken = false
                break
            }

            if (error.isAuthTokenExpiredError) {
                shouldUpdateToken = true
            }
        }

        // Every first-attempt failure is reported here once, whatever path follows.
        analyticsHelper.recordException(e)

        if (!shouldUpdateToken) {
            throw e
        }

        val tokenPair = localUserHelper.getTokens()

        // A changed token means another call has already updated it; only the call headers need the new one.
        if (preCallToken?.token == tokenPair?.token) {

            // tryLock lets exactly one waiting caller refresh, and the rest take the else branch.
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    // The pair is read again under the lock, since a refresh may have finished
                    // before tryLock.
                    val lockedTokenPair = localUserHelper.getTokens()
                    // Equal tokens with a null pair mean there is no token at all, so refreshing
                    // is impossible and the user counts as logged out.
                    if (lockedTokenPair == null) {
                        FenbenixException.LOGGED_OUT.let {
                            analyticsHelper.recordException(it)
                            throw it
                        }
                    }

                    try {
                        // NonCancellable keeps the refresh running if this caller is cancelled,
                        // because other callers are waiting on its result.
                        if (lockedTokenPair.token == preCallToken?.token) {
                            withContext(NonCancellable) { refreshToken(lockedTokenPair) }
                        }
                    } catch (updateError: FenbenixException) {
                        NonFatalLogger.reporter?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${updateError.firstErrorCode}.",
                                updateError,
                            ),
                            emptyMap(),
                        )
                        // An empty error list falls back to API_FAIL so the clear still has a
                        // cause.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally releases the mutex on the LOGGED_OUT and
                    // refresh-failure throws as well.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                // Another call is updating the token; wait until it has finished.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
        }

        val newToken = localUserHelper.getTokens()?.token

        // The retry goes ahead only if a usable token that differs from the old one now exists. A
        // refresh that left the same token rethrows the original error.
        if (newToken.isNullOrBlank() || newToken == preCallToken?.token) {
            throw e
        }

        try {
            // The retry runs on a copy that carries the new header, and no further retry follows
            // it.
            val callWithAuthHeader = call.copy()
            callWithAuthHeader.httpHeaders(listOf(HttpHeader("Authorization", newToken)))

            val blockedResponse = callWithAuthHeader.executeCatching()
            yield()
            return checkGifCardResponseValid(blockedResponse)
        } catch (retryError: FenbenixException) {
            // Retry failures get the same maintenance, logout and analytics handling, but never a
            // second refresh.
            maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })

            for (error in retryError.errors) {
                if (error.isMaintenanceModeError) {
                    break
                }

                if (error.isLogOutError) {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation}: $error ",
                            retryError,
                        ),
                        emptyMap(),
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

/**
 * Checks are ordered: transport exception, then GraphQL errors, then missing data. Only a response
 * that passes all three clears maintenance mode.
 */
@Suppress("DEPRECATION", "FunctionName")
private fun BaseFenbenixApi.checkGifCardResponseValid(
    response: ApolloResponse<GiftCardBalance.Data>,
): GiftCardBalance.Data {
    val exception = response.exception
    if (exception != null) {
        throw when {
            exception is ApolloNetworkException -> {
                // A network failure caused by an unverified SSL peer maps to SSL_PINNING_ERROR,
                // and any other network failure maps to NETWORK_FAIL.
                if (exception.cause is SSLPeerUnverifiedException) {
                    FenbenixException.SSL_PINNING_ERROR
                } else {
                    FenbenixException.NETWORK_FAIL
                }
            }
            // HTTP 403 is treated as maintenance, and every other exception maps to API_FAIL.
            exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
            else -> FenbenixException.API_FAIL
        }
    }

    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        // A non-empty GraphQL error list throws even when partial data is present.
        throw FenbenixErrorParser.getFenbenixException(errors)
    }

    val data = response.data ?: throw FenbenixException.API_FAIL
    maintenanceModeManager.setMaintenanceMode(false)

    return data
}
