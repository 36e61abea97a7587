/*
 * Runs one Apollo GraphQL call with the stored auth token, maps Apollo failures and GraphQL errors
 * to FenbenixException, and on an expired-token error refreshes the token once and retries. invoke
 * waits out any refresh, sets the Authorization header and executes through executeWith and
 * handleResponse, while handleErrors updates maintenance and logout state. refreshAndRetry lets
 * one concurrent caller refresh while the rest wait, then all retry with the stored token. The
 * updateTokenMutex is reached through the BaseFenbenixApi type, so every instance shares it.
 */
package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.utils.NonFatalLogger
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class StartTransactionCallApi<D : Operation.Data>(
    private val api: BaseFenbenixApi,
    private val call: ApolloCall<D>,
) {
    suspend operator fun invoke(): D = coroutineScope {
        // Locking and releasing at once suspends until any refresh in progress finishes, so the
        // token read next is not about to be replaced.
        BaseFenbenixApi.updateTokenMutex.withLock {}

        // Kept so refreshAndRetry can tell whether another request has already replaced this
        // token.
        val initialTokens = api.localUserHelper.getTokens()

        // Without a stored token the call keeps its existing headers; with one, the whole header
        // list is replaced.
        initialTokens?.token?.let {
            call.apply {
                httpHeaders = listOf(HttpHeader("Authorization", it))
            }
        }
        return@coroutineScope try {
            call.executeWith()
        } catch (exception: FenbenixException) {
            // Only an expired-token error leads to a retry; every other error is rethrown after
            // handleErrors has recorded it.
            if (handleErrors(exception)) {
                refreshAndRetry(exception, initialTokens)
            } else {
                throw exception
            }
        }
    }

    private suspend fun refreshAndRetry(
        error: FenbenixException,
        initialTokens: TokensPair?,
    ): D {
        // before retry we must update token
        // we resolve this race condition (concurrent token refresh for multiple requests)
        // only allowing one updateToken executed at the time
        val tokensAfterMutex: TokensPair? = api.localUserHelper.getTokens()

        // Equal tokens mean nobody refreshed since this request started. Example: sent with "A"
        // while the store now holds "B", so this skips the refresh and retries with "B".
        if (initialTokens?.token == tokensAfterMutex?.token) {
            // The caller that wins tryLock refreshes; the others wait in the else branch.
            if (BaseFenbenixApi.updateTokenMutex.tryLock()) {
                try {
                    val presentTokens = tokensAfterMutex ?: run {
                        // No tokens left: report the logout and stop
                        api.analyticsHelper.recordException(FenbenixException.LOGGED_OUT)
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        // NonCancellable keeps the refresh running even if this caller is
                        // cancelled, since waiting requests depend on its outcome.
                        withContext(NonCancellable) {
                            api.refreshToken(presentTokens)
                        }
                    } catch (exception: FenbenixException) {
                        // logFailedUpdate always throws, so a failed refresh logs out and rethrows
                        // instead of reaching the retry.
                        logFailedUpdate(exception)
                    }
                } finally {
                    // Released in finally so waiting requests resume even when the refresh or
                    // logout path throws.
                    BaseFenbenixApi.updateTokenMutex.unlock()
                }
            } else {
                // another request is updating the token, wait for it
                BaseFenbenixApi.updateTokenMutex.withLock {}
            }
        }

        // after mutex either token has already been updated or we did it ourself
        // so now take current token and use it to retry the request (if present)
        val tokensAfterUpdate: TokensPair? = api.localUserHelper.getTokens()
        val newToken = tokensAfterUpdate?.token?.takeIf { it.isNotBlank() }

        // Retries only with a different, non-blank token; otherwise the original error is
        // rethrown.
        if (newToken != null && newToken != initialTokens?.token) {
            // token successfully updated by either parallel or current operation
            return try {
                // copy() builds a fresh call carrying the new header.
                call.copy().apply {
                    httpHeaders = listOf(HttpHeader("Authorization", newToken))
                }.executeWith()
            } catch (exception: FenbenixException) {
                // Called for its side effects only; a second expired-token error does not start
                // another refresh.
                handleErrors(exception)
                throw exception
            }
        } else {
            throw error
        }
    }

    /**
     * Logs out with the first error, or API_FAIL when the list is empty, then rethrows.
     */
    private suspend fun logFailedUpdate(exception: FenbenixException): Nothing {
        nonFatalError("Update token has failed. Logging out. Error code ${exception.firstErrorCode}.", exception)
        api.localUserHelper.logOut(exception.errors.firstOrNull() ?: FenbenixError.API_FAIL)
        api.analyticsHelper.recordException(exception)
        throw exception
    }

    private fun nonFatalError(message: String, cause: Throwable) {
        NonFatalLogger.logger?.invoke(IllegalStateException(message, cause), emptyMap())
    }

    /**
     * Returns true if we encountered an expired token issue
     */
    private suspend fun handleErrors(error: FenbenixException): Boolean {
        var expiredTokenError = false

        // Set from the whole list before the loop, so a failure without a maintenance error clears
        // the flag.
        api.maintenanceModeManager.setMaintenanceMode(error.errors.any { it.isMaintenanceModeError })

        // A maintenance or logout error ends the loop with false even after an expired token, e.g.
        // [expired, logout] returns false.
        for (fenbenixError in error.errors) {
            when {
                fenbenixError.isMaintenanceModeError -> {
                    expiredTokenError = false
                    break
                }

                fenbenixError.isLogOutError -> {
                    val errorDescription =
                        "Logout error has been received while calling ${call.operation.name()}: $fenbenixError "

                    nonFatalError(errorDescription, error)
                    api.localUserHelper.logOut(fenbenixError)
                    expiredTokenError = false
                    break
                }

                fenbenixError.isAuthTokenExpiredError -> {
                    expiredTokenError = true
                }

                else -> {
                    // nothing
                }
            }
        }
        api.analyticsHelper.recordException(error)

        return expiredTokenError
    }

    private suspend fun ApolloCall<D>.executeWith(): D {
        val response = executeCatching()
        // yield also throws if the coroutine was cancelled during execute.
        yield() // force freeing current thread
        return response.handleResponse()
    }

    private fun ApolloResponse<D>.handleResponse(): D {
        this.exception?.let {
            throw when (it) {
                is ApolloNetworkException -> {
                    when (it.cause) {
                        is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                        else -> FenbenixException.NETWORK_FAIL
                    }
                }

                is ApolloHttpException -> {
                    if (it.statusCode == 403) {
                        // A 403 response is treated as maintenance mode.
                        FenbenixException.MAINTENANCE_MODE
                    } else {
                        FenbenixException.API_FAIL
                    }
                }

                else -> {
                    FenbenixException.API_FAIL
                }
            }
        }

        // GraphQL errors become a FenbenixException even when data is present.
        errors.takeUnless { it.isNullOrEmpty() }?.let {
            throw FenbenixErrorParser.getFenbenixException(it)
        }

        val currentData = data ?: throw FenbenixException.API_FAIL
        // Only a fully successful response clears maintenance mode.
        api.maintenanceModeManager.setMaintenanceMode(false)
        return currentData
    }
}
