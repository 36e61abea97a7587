/*
 * Runs the GetUserProductPreferences query through Apollo and, when the server reports an expired
 * token, refreshes it once and retries. invoke attaches the stored token and executes the call,
 * then hands the response to handleResponse, which turns transport failures, GraphQL errors and
 * missing data into a FenbenixException. recover reads those errors: maintenance and logout errors
 * end the attempt, while an expired token leads to a refresh and then to retryWithNewToken. All
 * calls share BaseFenbenixApi.updateTokenMutex, so only one refresh runs at a time and the others
 * wait for it before they read the token again.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetUserProductPreferences
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RewardsApiGetUserProductPreferencesCallApi internal constructor(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<GetUserProductPreferences.Data>
) {

    suspend operator fun invoke(scope: CoroutineScope): GetUserProductPreferences.Data {
        // Waits until a token update in progress has finished
        BaseFenbenixApi.updateTokenMutex.withLock { }
        val tokensPair = api.localUserHelper.getTokens()
        // With no stored pair or token, the request goes out without an Authorization header.
        tokensPair?.token?.let { token ->
            call.httpHeaders =
                listOf(HttpHeader("Authorization", token))
        }
        return try {
            val response = call.executeCatching()
            // yield checks for cancellation after the network call and before the response is
            // processed.
            yield()
            handleResponse(response)
        } catch (fenbenixException: FenbenixException) {
            // Only a FenbenixException starts recovery; any other throwable propagates unchanged.
            recover(scope, fenbenixException, tokensPair)
        }
    }

    private suspend fun recover(
        scope: CoroutineScope,
        fenbenixException: FenbenixException,
        tokensPair: TokensPair?
    ): GetUserProductPreferences.Data {
        // The loop sets updateToken for an expired-token error, but a maintenance or logout error
        // resets it and stops the loop. For errors [expired, maintenance], updateToken goes true,
        // then false, and the exception is rethrown.
        var updateToken = false

        // The flag comes from the whole error list before the loop runs, so maintenance mode is
        // cleared when none of the errors is a maintenance error.
        api.maintenanceModeManager.setMaintenanceMode(
            fenbenixException.errors.any { it.isMaintenanceModeError }
        )
        for (fenbenixError in fenbenixException.errors) {
            when {
                fenbenixError.isMaintenanceModeError -> {
                    updateToken = false
                    break
                }

                fenbenixError.isLogOutError -> {
                    val exception = IllegalStateException(
                        buildString {
                            append("Logout error has been received while calling ")
                            append(call.operation.name())
                            append(": ")
                            append(fenbenixError)
                            append(' ')
                        }, fenbenixException
                    )
                    NonFatalLogger.errorHandler?.invoke(exception, emptyMap())

                    api.localUserHelper.logOut(fenbenixError)
                    updateToken = false
                    break
                }

                fenbenixError.isAuthTokenExpiredError -> {
                    updateToken = true
                }

                else -> Unit
            }
        }

        api.analyticsHelper.recordException(fenbenixException)
        if (!updateToken) {
            throw fenbenixException
        }

        val newTokensPair = api.localUserHelper.getTokens()
        // A stored token that differs from the one this request used means another call has
        // already refreshed it, so the request is retried without a second refresh.
        if (tokensPair?.token != newTokensPair?.token) {
            return retryWithNewToken(fenbenixException, tokensPair)
        }

        // tryLock picks the one caller that refreshes and unlocks in finally. The others wait on
        // the lock and then retry with whatever token is stored.
        if (!BaseFenbenixApi.updateTokenMutex.tryLock()) {
            // Another call is updating the token already; wait for it to finish
            BaseFenbenixApi.updateTokenMutex.withLock { }
        } else {
            try {
                if (newTokensPair == null) {
                    api.analyticsHelper.recordException(FenbenixException.LOGGED_OUT)
                    throw FenbenixException.LOGGED_OUT
                } else {
                    try {
                        // NonCancellable keeps the refresh running even if this caller is
                        // cancelled, because other calls may be waiting on its result.
                        withContext(NonCancellable) {
                            api.refreshToken(newTokensPair)
                        }
                    } catch (tokenUpdateException: FenbenixException) {
                        val updateException = IllegalStateException(
                            "Update token has failed. Logging out. Error code ${tokenUpdateException.firstErrorCode}.",
                            tokenUpdateException
                        )
                        // Logout receives the first error of the failed refresh, or API_FAIL if
                        // that refresh carried no errors.
                        val fenbenixErrorOrdinal = tokenUpdateException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        NonFatalLogger.errorHandler?.invoke(updateException, emptyMap())

                        api.localUserHelper.logOut(fenbenixErrorOrdinal)
                        api.analyticsHelper.recordException(tokenUpdateException)
                        throw tokenUpdateException
                    }
                }
            } finally {
                BaseFenbenixApi.updateTokenMutex.unlock()
            }
        }

        return retryWithNewToken(fenbenixException, tokensPair)
    }

    private suspend fun retryWithNewToken(
        fenbenixException: FenbenixException,
        tokensPair: TokensPair?
    ): GetUserProductPreferences.Data {
        val newToken = api.localUserHelper.getTokens()?.token
        // A blank token, or the same token the failed request used, would only repeat the failure,
        // so the original exception is rethrown. This limits each invoke to one retry.
        if (newToken.isNullOrBlank() || newToken == tokensPair?.token) {
            throw fenbenixException
        }

        try {
            // The new header is set on a copy of the call, so the original call keeps its old
            // headers.
            val newCall = call.copy()
            newCall.httpHeaders =
                listOf(HttpHeader("Authorization", newToken))
            val newResponse = newCall.executeCatching()
            yield()
            return handleResponse(newResponse)
        } catch (tokenUpdateException: FenbenixException) {
            // A failed retry gets the same maintenance and logout handling as recover, but it
            // never starts another refresh.
            api.maintenanceModeManager.setMaintenanceMode(
                tokenUpdateException.errors.any { it.isMaintenanceModeError }
            )
            for (fenbenixError in tokenUpdateException.errors) {
                if (fenbenixError.isMaintenanceModeError) {
                    break
                }
                if (fenbenixError.isLogOutError) {
                    val exception = IllegalStateException(
                        buildString {
                            append("Logout error has been received while calling ")
                            append(call.operation.name())
                            append(": ")
                            append(fenbenixError)
                            append(' ')
                        }, tokenUpdateException
                    )
                    NonFatalLogger.errorHandler?.invoke(exception, emptyMap())

                    api.localUserHelper.logOut(fenbenixError)
                    break
                }
            }
            api.analyticsHelper.recordException(tokenUpdateException)
            throw tokenUpdateException
        }
    }

    @Throws(FenbenixException::class)
    private fun handleResponse(response: ApolloResponse<GetUserProductPreferences.Data>): GetUserProductPreferences.Data {
        // Transport exceptions are checked before GraphQL errors. A failed SSL peer check maps to
        // SSL_PINNING_ERROR, any other network failure to NETWORK_FAIL, HTTP 403 to
        // MAINTENANCE_MODE, and everything else to API_FAIL.
        response.exception?.let {
            throw when (it) {
                is ApolloNetworkException -> {
                    if (it.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                }

                is ApolloHttpException -> {
                    if (it.statusCode == 403) {
                        FenbenixException.MAINTENANCE_MODE
                    } else {
                        FenbenixException.API_FAIL
                    }
                }

                else -> FenbenixException.API_FAIL
            }
        }
        // A non-empty GraphQL error list throws even when data is present; an empty list counts as
        // no errors.
        response.errors?.takeIf { it.isNotEmpty() }?.let {
            throw FenbenixErrorParser.getFenbenixException(it)
        }
        val data = response.data ?: throw FenbenixException.API_FAIL

        // Maintenance mode is cleared only after a response that has data and no errors.
        api.maintenanceModeManager.setMaintenanceMode(false)
        return data
    }
}
