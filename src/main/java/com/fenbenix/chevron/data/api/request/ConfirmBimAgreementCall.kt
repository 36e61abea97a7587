/*
 * Runs the ConfirmBimAgreement GraphQL call with the stored auth token. If the server reports an
 * expired token, it refreshes the token once and retries. run waits on the shared
 * updateTokenMutex, sends the request and passes any FenbenixException to recover. handleResponse
 * turns transport, HTTP and GraphQL failures into FenbenixException values. checkErrors updates
 * maintenance state and decides whether a refresh is worth trying. Only the caller holding the
 * mutex calls renewToken while other callers wait, and then each caller retries with whatever
 * token is now stored.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ConfirmBimAgreement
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

internal class ConfirmBimAgreementCall(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<ConfirmBimAgreement.Data>
) {
    suspend fun run(): ConfirmBimAgreement.Data {
        // Wait for a token refresh that may be in progress
        BaseFenbenixApi.updateTokenMutex.withLock { }
        // The token is read after the mutex is released, so it reflects any finished refresh. It
        // is kept as the baseline that recover compares against.
        val tokenPair = api.localUserHelper.getTokens()
        return try {
            sendWithToken(tokenPair)
        } catch (fenbenixException: FenbenixException) {
            recover(fenbenixException, tokenPair)
        }
    }

    private suspend fun sendWithToken(tokenPair: TokensPair?): ConfirmBimAgreement.Data {
        // With no token pair or a null token, the request goes out without an Authorization
        // header.
        tokenPair?.token?.let { token ->
            call.httpHeaders(listOf(HttpHeader("Authorization", token)))
        }
        val response = call.executeCatching()
        // This lets a cancelled coroutine stop before the response is processed.
        yield()

        return handleResponse(response)
    }

    private fun handleResponse(response: ApolloResponse<ConfirmBimAgreement.Data>): ConfirmBimAgreement.Data {
        val exception = response.exception
        if (exception != null) {
            // Transport exceptions are checked before GraphQL errors. An unverified SSL peer
            // becomes SSL_PINNING_ERROR, HTTP 403 becomes MAINTENANCE_MODE, and any other status
            // or exception type becomes API_FAIL.
            throw when (exception) {
                is ApolloNetworkException -> {
                    if (exception.cause is SSLPeerUnverifiedException)
                        FenbenixException.SSL_PINNING_ERROR
                    else
                        FenbenixException.NETWORK_FAIL
                }

                is ApolloHttpException -> {
                    if (exception.statusCode == 403) FenbenixException.MAINTENANCE_MODE
                    else FenbenixException.API_FAIL
                }

                else -> {
                    FenbenixException.API_FAIL
                }
            }
        }
        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
        val data = response.data
        if (data == null) {
            throw FenbenixException.API_FAIL
        }

        // Only a response that carries data clears the maintenance flag.
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    }

    /**
     * Updates the maintenance mode flag and logs the user out on a logout error.
     * Returns true if an expired token error was seen before any maintenance or logout error.
     */
    private suspend fun checkErrors(exception: FenbenixException): Boolean {
        // The flag is set from the whole error list. The loop, however, stops at the first
        // maintenance or logout error, so [expired, maintenance] returns true while [maintenance,
        // expired] returns false.
        api.maintenanceModeManager.setMaintenanceMode(exception.errors.any { it.isMaintenanceModeError })
        var maybeTokenExpired = false
        for (error in exception.errors) {
            when {
                error.isMaintenanceModeError -> return false

                error.isLogOutError -> {
                    NonFatalLogger.reporter?.invoke(
                        IllegalStateException(
                            "Logout error has been received while calling ${call.operation.name()}: $error ",
                            exception
                        ),
                        emptyMap()
                    )
                    api.localUserHelper.logOut(error)
                    return false
                }

                error.isAuthTokenExpiredError -> {
                    maybeTokenExpired = true
                }
            }
        }
        return maybeTokenExpired
    }

    private suspend fun recover(
        firstError: FenbenixException,
        oldTokens: TokensPair?
    ): ConfirmBimAgreement.Data {
        val maybeTokenExpired = checkErrors(firstError)

        api.analyticsHelper.recordException(firstError)
        // Errors other than token expiry are logged once and rethrown unchanged.
        if (!maybeTokenExpired) throw firstError

        val freshTokens = api.localUserHelper.getTokens()
        // A refresh is attempted only if the stored token is still the one this request used. If
        // another call has already replaced it, control skips straight to the retry.
        if (oldTokens?.token == freshTokens?.token) {

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // tryLock picks a single refresher. Callers that lose the race just wait for the
            // holder to release the lock and then reread the token below.
            if (!updateTokenMutex.tryLock()) {
                // Another call is already refreshing the token; wait until it is done
                updateTokenMutex.withLock { }
            } else {
                try {
                    if (freshTokens == null) {
                        val loggedOut = FenbenixException.LOGGED_OUT
                        api.analyticsHelper.recordException(loggedOut)
                        throw loggedOut
                    }
                    try {
                        // NonCancellable lets the renewal run to completion even if this caller is
                        // cancelled.
                        withContext(NonCancellable) {
                            renewToken(freshTokens)
                        }
                    } catch (fenbenixException: FenbenixException) {
                        "Update token has failed. Logging out. Error code ${fenbenixException.firstErrorCode}."
                            .apply {
                                NonFatalLogger.reporter?.invoke(
                                    IllegalStateException(this, fenbenixException),
                                    emptyMap()
                                )
                            }
                        api.localUserHelper.logOut(
                            fenbenixException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        api.analyticsHelper.recordException(fenbenixException)
                        throw fenbenixException
                    }
                } finally {
                    // Unlocking in finally lets waiters in run and recover proceed even when the
                    // token is missing or renewal throws.
                    updateTokenMutex.unlock()
                }
            }
        }

        val actualToken = api.localUserHelper.getTokens()?.token
        // The retry happens only when a non-blank token differs from the one that failed.
        // Otherwise the original error is rethrown.
        if (actualToken.isNullOrBlank() || actualToken == oldTokens?.token) throw firstError

        return try {
            // The retry uses a copy of the call that carries the new Authorization header.
            val retriedCall = call.copy()
            retriedCall.httpHeaders(listOf(HttpHeader("Authorization", actualToken)))
            val retryResponse = retriedCall.executeCatching()
            yield()
            handleResponse(retryResponse)
        } catch (fenbenixException: FenbenixException) {
            // The result of checkErrors is ignored here. Maintenance and logout handling still
            // take effect, but no second refresh or retry happens.
            checkErrors(fenbenixException)
            api.analyticsHelper.recordException(fenbenixException)
            throw fenbenixException
        }
    }

    private suspend fun renewToken(tokenPair: TokensPair) {
        api.refreshToken(tokenPair)
    }
}
