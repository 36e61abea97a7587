/*
 * Runs the ActivateOffer Apollo call with the stored auth token and turns transport failures, HTTP
 * statuses and GraphQL errors into FenbenixException values. When a call fails, recover sorts the
 * error details into maintenance, logout and expired-token cases. For an expired token it
 * refreshes the token pair while holding BaseFenbenixApi.updateTokenMutex, then retries once with a
 * copy of the call that carries the new header. Because invoke waits on the same mutex first, it
 * never reads a token while another call is replacing it.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ActivateOffer
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.utils.NonFatalLogger
import helpers.ApiErrorHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

class ActivateOfferCallApi(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<ActivateOffer.Data>,
) {
    suspend operator fun invoke(scope: CoroutineScope): ActivateOffer.Data {
        // Wait until a token refresh in progress has finished.
        BaseFenbenixApi.updateTokenMutex.withLock {}
        // A null token sends the call without an Authorization header, but the null is still
        // passed on so recover can compare it with whatever token is stored later.
        val token = api.localUserHelper.getTokens()?.token
        token?.let {
            call.httpHeaders(ApiErrorHelper.headerList("Authorization", it))
        }
        return attempt(call, token, canRetry = true)
    }

    private suspend fun attempt(
        target: ApolloCall<ActivateOffer.Data>,
        token: String?,
        canRetry: Boolean,
    ): ActivateOffer.Data {
        try {
            return target.executeCatching().let {
                // yield checks for cancellation, so a cancelled coroutine stops here instead of
                // processing the response and changing maintenance state.
                yield()
                processResponse(it)
            }
        } catch (e: FenbenixException) {
            // Only FenbenixException reaches recover; anything else thrown here reaches the caller
            // unchanged.
            return recover(e, token, canRetry)
        }
    }

    private fun processResponse(response: ApolloResponse<ActivateOffer.Data>): ActivateOffer.Data {
        response.exception?.let {
            // Transport exceptions are checked before GraphQL errors. For example, a network
            // failure caused by SSLPeerUnverifiedException becomes SSL_PINNING_ERROR, HTTP 403
            // becomes MAINTENANCE_MODE, and HTTP 500 becomes API_FAIL.
            throw when (it) {
                is ApolloNetworkException -> {
                    val exception =
                        if (it.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    exception
                }
                is ApolloHttpException -> {
                    val exception =
                        if (it.statusCode != 403) {
                            FenbenixException.API_FAIL
                        } else {
                            FenbenixException.MAINTENANCE_MODE
                        }
                    exception
                }
                else -> FenbenixException.API_FAIL
            }
        }

        // An empty error list counts as no errors; a non-empty one is converted into a single
        // thrown FenbenixException.
        response.errors?.takeIf { it.isNotEmpty() }
            ?.let { throw FenbenixErrorParser.getFenbenixException(it) }

        val data = response.data ?: throw FenbenixException.API_FAIL

        // Execution reaches this line only after a response with no exception, no errors and
        // non-null data, so maintenance mode is switched off.
        api.maintenanceModeManager.setMaintenanceMode(false)

        return data
    }

    // A retried call is never retried again, whatever errors it gets.
    private suspend fun recover(
        error: FenbenixException,
        token: String?,
        canRetry: Boolean,
    ): ActivateOffer.Data = with(ApiErrorHelper) {
        var isCallRetryNeeded = false
        // The loop stops at the first maintenance or logout entry and clears the retry flag, so an
        // expired-token entry seen earlier cannot trigger a retry.
        for (errorDetails in handleMaintenanceErrors(
            api.maintenanceModeManager,
            error.errors.any { it.isMaintenanceModeError },
            error
        )) {
            when {
                errorDetails.isMaintenanceModeError -> {
                    isCallRetryNeeded = false
                    break
                }

                errorDetails.isLogOutError -> {
                    isCallRetryNeeded = false
                    IllegalStateException(
                        appendLogoutMessage(
                            call.operation,
                            StringBuilder("Logout error has been received while calling "),
                            ": ",
                            errorDetails,
                            ' '
                        ),
                        error
                    ).let { NonFatalLogger.errorReporter?.invoke(it, emptyMap()) }
                    api.localUserHelper.logOut(errorDetails)
                    break
                }
                errorDetails.isAuthTokenExpiredError -> isCallRetryNeeded = true
            }
        }

        // Every failure that reaches recover is reported here once, whether or not a retry
        // follows.
        api.analyticsHelper.recordException(error)

        if (!canRetry || !isCallRetryNeeded) {
            throw error
        }

        val currentPair = api.localUserHelper.getTokens()
        // If the stored token no longer matches the one this call used, another call has already
        // refreshed it, so no refresh happens and the call retries with the stored token.
        if (currentPair?.token == token) {
            // tryLock makes exactly one caller do the refresh; the others suspend until it
            // finishes and then read the new token.
            if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
                // Another call is already refreshing the token; wait for it to finish.
                BaseFenbenixApi.updateTokenMutex.withLock {}
            } else {
                try {
                    // A null pair means no tokens are stored, so there is nothing to refresh and
                    // the user is treated as logged out.
                    if (currentPair == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        api.analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the refresh run to the end even if the calling
                        // coroutine is cancelled meanwhile.
                        withContext(NonCancellable) {
                            refreshToken(
                                api,
                                currentPair
                            )
                        }
                    } catch (e: FenbenixException) {
                        NonFatalLogger.errorReporter?.invoke(
                            IllegalStateException(
                                "Update token has failed. Logging out. Error code ${e.firstErrorCode}.",
                                e
                            ), emptyMap()
                        )
                        // A failed refresh logs the user out using its first error, or API_FAIL
                        // when it has none, and then rethrows.
                        api.localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        api.analyticsHelper.recordException(e)
                        throw e
                    }
                } finally {
                    // Unlocking in finally releases callers waiting in invoke or recover even when
                    // the refresh or the logged-out check throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        }

        val updatedToken = api.localUserHelper.getTokens()?.token
        // A missing, blank or unchanged token would fail the same way again, so the original error
        // is rethrown instead of retrying.
        if (updatedToken.isNullOrBlank() || updatedToken == token) throw error

        return retry(updatedToken)
    }

    private suspend fun retry(
        token: String,
    ): ActivateOffer.Data {
        // The copy gets the refreshed Authorization header, and canRetry = false means this second
        // attempt is never retried.
        val retryCall = call.copy()
            .apply { httpHeaders(listOf(HttpHeader("Authorization", token))) }
        return attempt(retryCall, token, canRetry = false)
    }
}
