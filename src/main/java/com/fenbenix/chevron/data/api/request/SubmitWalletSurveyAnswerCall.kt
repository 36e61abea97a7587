/*
 * Sends the wallet survey submission with the stored auth token and returns its data, turning
 * Apollo failures and GraphQL errors into FenbenixException values. On failure it sets the
 * maintenance-mode flag, logs the user out on logout errors, and, if the token expired, refreshes
 * the tokens and repeats the call once. The refresh runs under the mutex shared on BaseFenbenixApi,
 * so only one caller refreshes while the others wait for it. All responses pass through
 * processResponse.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.SubmitWalletSurvey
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
 * Wrapper for [ApolloCall] that returns [data][ApolloResponse.data] or throws specific exception [FenbenixException].
 * When the auth token has expired, the token is updated and the call is repeated once.
 */
internal class SubmitWalletSurveyAnswerCall(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<SubmitWalletSurvey.Data>,
) {

    suspend operator fun invoke(): SubmitWalletSurvey.Data {
        // Wait for a token update in progress to finish before sending the request.
        BaseFenbenixApi.updateTokenMutex.withLock { }

        // The token sent now is compared later to the stored one to tell whether another request
        // has refreshed it in the meantime.
        val requestPairBeforeExecution: TokensPair? = api.localUserHelper.getTokens()
        requestPairBeforeExecution?.token?.let {
            call.httpHeaders(listOf(HttpHeader("Authorization", it)))
        }

        // Success returns straight from the try block. Only FenbenixException is caught, so other
        // exceptions reach the caller unchanged.
        val initialException: FenbenixException = try {
            val response = call.executeCatching()
            // Suspends briefly after the network call, giving a cancelled coroutine a chance to
            // stop before the response is processed.
            yield()
            return processResponse(response)
        } catch (e: FenbenixException) {
            e
        }

        api.maintenanceModeManager.setMaintenanceMode(
            initialException.errors.any { it.isMaintenanceModeError }
        )
        var shouldRetry = false
        // A maintenance or logout error ends the scan and cancels any retry, even if an
        // expired-token error came before it. For example, the errors [expired, logout] cause a
        // logout and no retry.
        for (error in initialException.errors) {
            if (error.isMaintenanceModeError) {
                shouldRetry = false
                break
            }
            if (error.isLogOutError) {
                handleLogOutError(error, initialException)
                shouldRetry = false
                break
            }
            if (error.isAuthTokenExpiredError) {
                shouldRetry = true
            }
        }

        api.analyticsHelper.recordException(initialException)

        if (!shouldRetry) {
            throw initialException
        }

        val currentTokenPair = api.localUserHelper.getTokens()
        // The token was not changed by another request meanwhile, so it has to be updated here.
        if (requestPairBeforeExecution?.token == currentTokenPair?.token) {
            // tryLock lets only the first caller refresh. That caller holds the lock for the whole
            // refresh, and the finally block releases it on every path.
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    // A null pair means no tokens are stored, so the request is treated as logged
                    // out.
                    if (currentTokenPair == null) {
                        val exception = FenbenixException.LOGGED_OUT
                        api.analyticsHelper.recordException(exception)
                        throw exception
                    }
                    try {
                        // NonCancellable lets the token update finish even if the caller is
                        // cancelled partway through.
                        withContext(NonCancellable) {
                            api.refreshToken(currentTokenPair)
                        }
                    } catch (e: FenbenixException) {
                        val exception = IllegalStateException(
                            "Update token has failed. Logging out. Error code ${e.firstErrorCode}.", e
                        )
                        NonFatalLogger.reporter?.invoke(exception, emptyMap())
                        // If the refresh fails, the user is logged out with the first error, or
                        // with API_FAIL when the error list is empty.
                        api.localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        api.analyticsHelper.recordException(e)
                        throw e
                    }
                } finally {
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                // Another request is updating the token; wait for it to finish.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
        }

        val currentToken = api.localUserHelper.getTokens()?.token
        // Retries only with a non-blank token that differs from the one first sent. Otherwise the
        // original failure is thrown.
        if (currentToken.isNullOrBlank() || currentToken == requestPairBeforeExecution?.token) {
            throw initialException
        }

        val retryException: FenbenixException = try {
            // The copy gets the new Authorization header, and the original call is not reused.
            val retryCall = call.copy()
            retryCall.httpHeaders(listOf(HttpHeader("Authorization", currentToken)))
            val response = retryCall.executeCatching()
            yield()
            return processResponse(response)
        } catch (e: FenbenixException) {
            e
        }

        api.maintenanceModeManager.setMaintenanceMode(
            retryException.errors.any { it.isMaintenanceModeError }
        )
        // A failed retry gets the same maintenance and logout handling as the first attempt, but
        // is never retried.
        for (error in retryException.errors) {
            if (error.isMaintenanceModeError) {
                break
            }
            if (error.isLogOutError) {
                handleLogOutError(error, retryException)
                break
            }
        }
        api.analyticsHelper.recordException(retryException)
        throw retryException
    }

    private fun processResponse(response: ApolloResponse<SubmitWalletSurvey.Data>): SubmitWalletSurvey.Data {
        val exception = response.exception
        if (exception != null) {
            // Network failures caused by SSLPeerUnverifiedException become SSL_PINNING_ERROR,
            // other network failures become NETWORK_FAIL, HTTP 403 becomes MAINTENANCE_MODE, and
            // anything else becomes API_FAIL.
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
        }
        val errors = response.errors
        if (!errors.isNullOrEmpty()) {
            throw FenbenixErrorParser.getFenbenixException(errors)
        }
        // A response with neither errors nor data counts as API_FAIL. Only a successful response
        // clears maintenance mode.
        val data = response.data ?: throw FenbenixException.API_FAIL
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    }

    /**
     * Reports the logout error with the name of the operation, then logs the user out with that
     * error.
     */
    private suspend fun handleLogOutError(error: FenbenixError, cause: FenbenixException) {
        val exception = IllegalStateException(
            "Logout error has been received while calling ${call.operation}: $error ", cause
        )
        NonFatalLogger.reporter?.invoke(exception, emptyMap())
        api.localUserHelper.logOut(error)
    }
}
