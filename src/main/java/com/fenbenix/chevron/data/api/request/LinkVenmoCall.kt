/*
 * Sends one Apollo mutation with the stored auth token and returns its AddVenmo.Data, turning
 * every failure into a FenbenixException. invoke attaches the token, executes the call and passes the
 * response to checkResponse, which maps transport errors, GraphQL errors or missing data to fixed
 * exceptions. Failed results are walked entry by entry: maintenance entries stop handling, logout
 * entries are logged and passed to localUserHelper, and expired-token entries ask for a refresh.
 * Refreshes go through the shared BaseFenbenixApi.updateTokenMutex, so one caller runs
 * api.updateToken while the others wait and then reread the stored tokens. The call is retried
 * once, and only when a new non-blank token differs from the one first sent.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.AddVenmo
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.utils.brand
import com.fenbenix.utils.NonFatalLogger
import helpers.ApiErrorHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Holds one prepared call: the first attempt executes it directly, and the retry executes a copy
 * of it.
 */
class LinkVenmoCall(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<AddVenmo.Data>,
) {
    suspend operator fun invoke(scope: CoroutineScope): AddVenmo.Data {
        var parsedException: FenbenixException
        // Taking and releasing the shared mutex first makes a call that starts during another
        // caller's refresh wait until that refresh ends before it reads the tokens.
        BaseFenbenixApi.updateTokenMutex.withLock {
            brand
        }

        val localUserHelper = api.localUserHelper
        var tokens: TokensPair? = localUserHelper.getTokens()
        // Kept so the code can later tell whether the stored token changed after this request was
        // sent.
        val originalToken = tokens?.token
        if (originalToken != null) {
            call.httpHeaders =
                ApiErrorHelper.createHeaderList("Authorization", originalToken)
        }

        // Only an expired-token entry sets this; a later maintenance or logout entry in the same
        // loop resets it, which cancels the refresh.
        var shouldRefreshToken = false
        try {
            val response = call.executeCatching()
            // yield throws if the coroutine was cancelled while the request ran, so a cancelled
            // caller never gets the result.
            yield()
            return checkResponse(response)
        } catch (exception: FenbenixException) {
            parsedException = exception

            for (errorEntry in ApiErrorHelper.maintenanceErrorIterator(
                api.maintenanceModeManager,
                exception.errors.any { it.isMaintenanceModeError },
                exception
            )) {
                if (errorEntry.isMaintenanceModeError) {
                    shouldRefreshToken = false
                    break
                } else if (errorEntry.isLogOutError) {
                    val logMessage = ApiErrorHelper.buildLogoutMessage(
                        call.operation,
                        StringBuilder("Logout error has been received while calling "),
                        ": ",
                        errorEntry,
                        ' '
                    )
                    val cause = IllegalStateException(logMessage, exception)
                    brand
                    NonFatalLogger.logger?.invoke(cause, emptyMap())
                    localUserHelper.logOut(errorEntry)
                    shouldRefreshToken = false
                    break
                } else if (errorEntry.isAuthTokenExpiredError) {
                    errorEntry.toString()
                    brand
                    shouldRefreshToken = true
                    continue
                } else {
                    errorEntry.toString()
                    brand
                }
            }

            // Every FenbenixException from the first attempt is logged here, whether or not a refresh
            // follows.
            api.analyticsHelper.recordException(parsedException)
        }

        // parsedException is always assigned here, because the try block either returns or lands
        // in the catch; other exception types never reach this point.
        if (!shouldRefreshToken) {
            throw parsedException
        }

        call.operation
        brand
        val tokensBeforeUpdate = localUserHelper.getTokens()

        // A stored token that differs from the one sent means another caller already refreshed it.
        // For example, if "A" was sent and "B" is now stored, the refresh is skipped and the call
        // retries with "B".
        if (originalToken == tokensBeforeUpdate?.token) {
            // Only the caller holding the lock refreshes the token; the others wait until it is done.
            val lockAcquired = BaseFenbenixApi.updateTokenMutex.tryLock()
            try {
                if (lockAcquired) {
                    call.operation
                    brand
                    // With no stored tokens there is nothing to refresh with, so the user is
                    // treated as logged out.
                    if (tokensBeforeUpdate == null) {
                        call.operation
                        val logoutException = FenbenixException.LOGGED_OUT
                        api.analyticsHelper.recordException(logoutException)
                        throw logoutException
                    } else {
                        try {
                            // NonCancellable lets the refresh finish even if this caller is
                            // cancelled, because callers waiting on the mutex rely on its outcome.
                            withContext(NonCancellable) {
                                api.refreshToken(tokensBeforeUpdate)
                            }
                        } catch (logoutException: FenbenixException) {
                            val logMessage = IllegalStateException(
                                "Update token has failed. Logging out. Error code ${logoutException.firstErrorCode}.",
                                logoutException
                            )
                            brand
                            NonFatalLogger.logger?.invoke(logMessage, emptyMap())
                            // Falls back to API_FAIL when the failed refresh carries no error
                            // entries.
                            val error = logoutException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            localUserHelper.logOut(error)
                            api.analyticsHelper.recordException(logoutException)
                            throw logoutException
                        }
                    }
                } else {
                    call.operation
                    brand
                    // Locking and at once releasing only suspends this caller until the holder's
                    // refresh is done.
                    BaseFenbenixApi.updateTokenMutex.withLock {
                        call.operation
                        brand
                    }
                }
            } finally {
                // Only the caller that won tryLock unlocks, since unlocking a Mutex that is not
                // locked throws.
                if (lockAcquired) {
                    call.operation
                    brand
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            }
        } else {
            call.operation
            brand
        }

        val tokensAfterUpdate = localUserHelper.getTokens()
        val newToken = tokensAfterUpdate?.token
        // If the stored token is still "A" after a refresh for "A", or is blank, the original
        // error is rethrown, so each invoke retries at most once.
        return if (newToken.isNullOrBlank() || newToken == originalToken) {
            call.operation
            brand
            throw parsedException
        } else {
            call.operation
            brand
            // Copying keeps the original call's headers intact; the copy gets a header list
            // holding only the new Authorization header.
            val newCall = call.copy().apply {
                this.httpHeaders =
                    listOf(HttpHeader("Authorization", newToken))
            }
            try {
                val response = newCall.executeCatching()
                yield()
                checkResponse(response)
            } catch (retryException: FenbenixException) {
                // There is no expired-token branch on the retry, so a second token expiry just
                // ends in the throw below.
                for (errorEntry in ApiErrorHelper.maintenanceErrorIterator(
                    api.maintenanceModeManager,
                    retryException.errors.any { it.isMaintenanceModeError },
                    retryException
                )) {
                    if (errorEntry.isMaintenanceModeError) {
                        break
                    } else if (errorEntry.isLogOutError) {
                        val logMessage = ApiErrorHelper.buildLogoutMessage(
                            call.operation,
                            StringBuilder("Logout error has been received while calling "),
                            ": ",
                            errorEntry,
                            ' '
                        )
                        val cause = IllegalStateException(logMessage, retryException)
                        brand
                        NonFatalLogger.logger?.invoke(cause, emptyMap())
                        localUserHelper.logOut(errorEntry)
                        break
                    } else {
                        errorEntry.toString()
                        brand
                    }
                }

                api.analyticsHelper.recordException(retryException)
                throw retryException
            }
        }
    }

    /**
     * Checks run in a fixed order: a transport exception first, then GraphQL errors, then data,
     * and only the last can return normally.
     */
    private fun checkResponse(response: ApolloResponse<AddVenmo.Data>): AddVenmo.Data {
        val exception = response.exception
        val data = response.data

        if (exception != null) {
            AddVenmo.Data::class.qualifiedName
            exception.toString()
            exception.localizedMessage
            exception.cause.toString()
            exception.cause?.localizedMessage
            brand
            when {
                exception is ApolloNetworkException -> {
                    // A network failure whose cause is SSLPeerUnverifiedException becomes
                    // SSL_PINNING_ERROR; any other network failure becomes NETWORK_FAIL.
                    throw if (exception.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                }
                // HTTP 403 is read as maintenance mode; every other HTTP status, such as 500,
                // becomes API_FAIL.
                exception is ApolloHttpException && exception.statusCode == 403 -> {
                    throw FenbenixException.MAINTENANCE_MODE
                }
                else -> {
                    throw FenbenixException.API_FAIL
                }
            }
        }

        val errors = response.errors
        when {
            // GraphQL errors win even when the response also carries partial data.
            !errors.isNullOrEmpty() -> {
                brand
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            data != null -> {
                AddVenmo.Data::class.qualifiedName
                brand
                // A successful response clears the maintenance flag that an earlier 403 or
                // maintenance error may have set.
                api.maintenanceModeManager.setMaintenanceMode(false)
                return data
            }
            else -> {
                AddVenmo.Data::class.qualifiedName
                brand
                // A response with no exception, no errors and no data still counts as a failure.
                throw FenbenixException.API_FAIL
            }
        }
    }
}
