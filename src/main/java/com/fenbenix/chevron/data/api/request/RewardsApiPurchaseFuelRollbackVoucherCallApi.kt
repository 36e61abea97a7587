/*
 * Runs one purchase-fuel-rollback-voucher GraphQL call with the stored access token and returns
 * its data, turning Apollo failures and GraphQL errors into FenbenixException. invoke attaches the
 * token, executes the call and passes the response to processResponse. Any FenbenixException goes to
 * handleFailure, which updates the maintenance flag, may log the user out, and on an expired-token
 * error refreshes the token once and retries a copy of the call. The shared
 * BaseFenbenixApi.updateTokenMutex makes concurrent calls wait for, or skip, a refresh that another
 * call has already started.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.PurchaseFuelRollbackVoucher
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

internal class RewardsApiPurchaseFuelRollbackVoucherCallApi(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<PurchaseFuelRollbackVoucher.Data>,
) {
    suspend operator fun invoke(): PurchaseFuelRollbackVoucher.Data {
        // Wait until any token refresh in progress has finished.
        BaseFenbenixApi.updateTokenMutex.withLock { }

        // With no stored token, no Authorization header is set, and the call keeps whatever
        // headers it already had.
        val tokens = api.localUserHelper.getTokens()
        val headers = tokens?.token?.let {
            listOf(HttpHeader("Authorization", it))
        }
        headers?.let {
            call.httpHeaders = it
        }

        return try {
            val response = call.executeCatching()
            // yield throws if the coroutine was cancelled during the request, so a cancelled
            // caller never processes the response.
            yield()
            processResponse(response)
        } catch (e: FenbenixException) {
            handleFailure(e, tokens)
        }
    }

    private fun processResponse(
        response: ApolloResponse<PurchaseFuelRollbackVoucher.Data>,
    ): PurchaseFuelRollbackVoucher.Data {
        // Transport failures are checked before GraphQL errors. The SSL peer-verification cause is
        // tested before the general network case because both arrive as ApolloNetworkException.
        response.exception?.let { exception ->
            throw when {
                exception is ApolloNetworkException && exception.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                // An HTTP 403 is reported as maintenance mode, not as a generic API failure.
                exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                else -> FenbenixException.API_FAIL
            }
        }

        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }

        // Only a response with data and no errors clears the maintenance flag.
        val data = response.data ?: throw FenbenixException.API_FAIL
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    }

    private suspend fun handleFailure(
        e: FenbenixException,
        tokens: TokensPair?,
    ): PurchaseFuelRollbackVoucher.Data {
        // The flag becomes true if any error is a maintenance error and false otherwise.
        api.maintenanceModeManager.setMaintenanceMode(e.errors.any { it.isMaintenanceModeError })
        var shouldRetryAfterAuth = false

        // The scan stops at the first maintenance or logout error with no retry. An expired-token
        // error only requests a retry, so errors [expired, logout] end in logout and a rethrow.
        for (error in e.errors) {
            if (error.isMaintenanceModeError) {
                shouldRetryAfterAuth = false
                break
            }
            if (error.isLogOutError) {
                val exception = IllegalStateException("Logout error has been received while calling ${call.operation}: $error ", e)
                NonFatalLogger.logger?.invoke(exception, emptyMap())
                api.localUserHelper.logOut(error)
                shouldRetryAfterAuth = false
                break
            }
            if (error.isAuthTokenExpiredError) {
                shouldRetryAfterAuth = true
            }
        }

        api.analyticsHelper.recordException(e)

        if (shouldRetryAfterAuth.not()) {
            throw e
        }

        // Refresh the token only if no other call has replaced it in the meantime.
        val currentTokens = api.localUserHelper.getTokens()
        // Example: the call was sent with token A. If the store now holds B, another call has
        // already refreshed, so no refresh happens here and the retry below uses B.
        if (tokens?.token == currentTokens?.token) {
            val mutex = BaseFenbenixApi.updateTokenMutex
            if (!mutex.tryLock()) {
                // Another call is refreshing the token; wait for it to finish.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                try {
                    if (currentTokens == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        api.analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh finish even if the calling coroutine is
                        // cancelled, so the stored tokens are not left mid-update.
                        withContext(NonCancellable) {
                            api.refreshToken(currentTokens)
                        }
                    } catch (updateError: FenbenixException) {
                        val exception = IllegalStateException(
                            "Update token has failed. Logging out. Error code " + updateError.firstErrorCode + ".",
                            updateError,
                        )
                        NonFatalLogger.logger?.invoke(exception, emptyMap())
                        api.localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        api.analyticsHelper.recordException(updateError)
                        throw updateError
                    }
                } finally {
                    // Unlocking in finally releases waiting calls on every path, including the
                    // LOGGED_OUT and failed-refresh throws.
                    mutex.unlock()
                }
            }
        }

        val newTokens = api.localUserHelper.getTokens()
        val newToken = newTokens?.token
        // If the token is blank or still unchanged, for example because the awaited refresh
        // failed, the original error is rethrown instead of retrying.
        if (newToken.isNullOrBlank() || newToken == tokens?.token) {
            throw e
        }

        return try {
            val headers = listOf(HttpHeader("Authorization", newToken))
            // The retry runs a copy of the call with only the Authorization header replaced.
            val newCall = call.copy()
            newCall.httpHeaders = headers
            val retryResponse = newCall.executeCatching()
            yield()
            processResponse(retryResponse)
        } catch (retryError: FenbenixException) {
            // The retry gets the same maintenance and logout handling but is never retried again.
            // Its error, not the first one, is the one thrown.
            api.maintenanceModeManager.setMaintenanceMode(retryError.errors.any { it.isMaintenanceModeError })
            for (error in retryError.errors) {
                if (error.isMaintenanceModeError) {
                    break
                }
                if (error.isLogOutError) {
                    val exception = IllegalStateException("Logout error has been received while calling ${call.operation}: $error ", retryError)
                    NonFatalLogger.logger?.invoke(exception, emptyMap())
                    api.localUserHelper.logOut(error)
                    break
                }
            }
            api.analyticsHelper.recordException(retryError)
            throw retryError
        }
    }
}
