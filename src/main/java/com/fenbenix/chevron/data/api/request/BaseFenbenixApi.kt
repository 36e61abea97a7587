/*
 * Runs Apollo GraphQL calls with the stored auth token and turns transport failures, GraphQL
 * errors and missing data into FenbenixException values, setting the maintenance-mode flag after
 * every outcome. An expired-token error makes one coroutine refresh the token under a shared mutex
 * while the others wait, and the call is then retried once with the new token. Logout errors are
 * reported as non-fatal, log the user out and are rethrown. Logging out clears the local session
 * and also tells the server through a LogOutUser mutation.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LogOutUser
import com.fenbenix.chevron.UpdateToken
import com.fenbenix.chevron.type.RenewAuthTokensInput
import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.utils.brand
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.tryOn
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException

open class BaseFenbenixApi(
    val apolloClient: ApolloClient,
    val localUserHelper: LocalUserHelper,
    // The Apollo 2 client that runs the older screens' operations (Backend hands it in).
    val apollo2Client: com.apollographql.apollo.ApolloClient? = null
) {
    val maintenanceModeManager = MaintenanceModeManager

    companion object {
        const val AUTH_HEADER_KEY = "Authorization"
        /**
         * Lives in the companion, so a single lock is shared by every instance and only one token
         * refresh can run at a time across the whole process.
         */
        val updateTokenMutex = Mutex()
    }

    val analyticsHelper: AnalyticsHelper
        get() = localUserHelper.analyticsHelper

    /**
     * Reified so that T::class resolves inside the inline body; runs on the io dispatcher and
     * either returns the response data or throws FenbenixException.
     */
    suspend inline fun <reified T : Operation.Data> callApi(call: ApolloCall<T>): T = withContext(DispatchersHolder.ioDispatcher) {
        // Wait until a running token refresh has finished
        updateTokenMutex.withLock { brand }

        // Read after the barrier and kept, so that after a failure it can be compared with the
        // current token to tell whether another caller refreshed it meanwhile.
        val persistedTokenPair: TokensPair? = localUserHelper.getTokens()

        // Without a stored token the request is sent with no Authorization header.
        persistedTokenPair?.token?.let { token ->
            call.httpHeaders = listOf(HttpHeader(AUTH_HEADER_KEY, token))
        }

        return@withContext try {
            val response: ApolloResponse<T> = call.executeCatching()
            // Gives cancellation a chance to take effect before a response that arrived late is
            // processed.
            yield()
            response.exception?.let { exception ->
                T::class.qualifiedName
                exception.toString()
                exception.localizedMessage
                exception.cause.toString()
                exception.cause?.localizedMessage
                brand
                throw when {
                    // Order matters: the SSL case is a narrower ApolloNetworkException and must be
                    // checked first, and only HTTP 403 counts as maintenance, so other statuses
                    // become API_FAIL.
                    exception is ApolloNetworkException && exception.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                    exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                    else -> FenbenixException.API_FAIL
                }
            }
            // An empty errors list counts as no errors.
            response.errors?.takeIf { errors -> errors.isNotEmpty() }?.let { errors ->
                brand
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with neither an exception, errors nor data is treated as API_FAIL.
            val data: T = response.data ?: run {
                T::class.qualifiedName
                brand
                throw FenbenixException.API_FAIL
            }
            T::class.qualifiedName
            brand
            // Any successful response clears maintenance mode.
            maintenanceModeManager.setMaintenanceMode(false)
            return@withContext data
        } catch (fenbenixException: FenbenixException) {
            // Only FenbenixException is caught, so cancellation and other exceptions pass through as
            // they are; a failure without a maintenance error also resets the flag to false.
            val isMaintenance: Boolean = fenbenixException.errors.any { fenbenixError ->
                fenbenixError.isMaintenanceModeError
            }
            maintenanceModeManager.setMaintenanceMode(isMaintenance)
            var isAuthTokenExpiredError = false

            // Scans in order: a maintenance or logout error ends the scan with no retry, while an
            // expired-token error allows one but later errors still count, e.g. [expired, logout]
            // logs out and rethrows, whereas [expired, other] retries.
            for (fenbenixError: FenbenixError in fenbenixException.errors) {
                if (fenbenixError.isMaintenanceModeError) {
                    isAuthTokenExpiredError = false
                    break
                } else if (fenbenixError.isLogOutError) {
                    isAuthTokenExpiredError = false
                    IllegalStateException(
                        "Logout error has been received while calling ${call.operation.name()}: ${fenbenixError.code} ${fenbenixError.beMsg}",
                        fenbenixException
                    )
                        .also { fatalException: IllegalStateException ->
                            brand
                            // The reporter is nullable; when it is unset nothing is reported.
                            NonFatalLogger.reporter?.invoke(fatalException, emptyMap())
                        }
                    localUserHelper.logOut(fenbenixError)
                    break
                } else if (fenbenixError.isAuthTokenExpiredError) {
                    fenbenixError.toString()
                    brand
                    isAuthTokenExpiredError = true
                } else {
                    fenbenixError.toString()
                    brand
                }
            }

            // Recorded even when the failure will be retried below.
            analyticsHelper.recordException(fenbenixException)

            if (!isAuthTokenExpiredError) {
                throw fenbenixException
            }
            call.operation
            brand
            val currentTokenPair: TokensPair? = localUserHelper.getTokens()
            // A different token means someone else already refreshed it, so this caller goes
            // straight to the retry.
            if (persistedTokenPair?.token != currentTokenPair?.token) {
                // Token was already refreshed
                call.operation
                brand
            } else if (updateTokenMutex.tryLock()) {
                try {
                    call.operation
                    brand
                    // No stored pair means there is nothing to refresh with; LOGGED_OUT is
                    // recorded and thrown, and the finally block still unlocks.
                    if (currentTokenPair == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT.also(analyticsHelper::recordException)
                    }

                    try {
                        // NonCancellable lets the refresh finish and store its result even if this
                        // caller is cancelled, since waiting callers depend on it. Skipped when
                        // another caller stored new tokens before this one took the lock.
                        withContext(NonCancellable) {
                            if (localUserHelper.getTokens()?.token == currentTokenPair.token) {
                                this@BaseFenbenixApi.refreshToken(currentTokenPair)
                            }
                        }
                    } catch (logOutException: FenbenixException) {
                        IllegalStateException("Update token has failed. Logging out. Error code ${logOutException.firstErrorCode}.", logOutException)
                            .also { fatalException: IllegalStateException ->
                                brand
                                NonFatalLogger.reporter?.invoke(fatalException, emptyMap())
                            }
                        // Falls back to FenbenixError.API_FAIL when the exception carries no errors.
                        localUserHelper.logOut(logOutException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        analyticsHelper.recordException(logOutException)
                        throw logOutException
                    }
                } finally {
                    call.operation.name()
                    brand
                    // Unlocking on every path, throws included, matters because a lock left held
                    // would make every later callApi suspend forever at its barrier.
                    updateTokenMutex.unlock()
                }
            } else {
                // Another call is refreshing the token; wait for it to finish
                call.operation.name()
                brand
                // Suspends until the refreshing caller releases the lock; nothing is done while
                // holding it.
                updateTokenMutex.withLock {
                    call.operation.name()
                    brand
                }
            }

            val freshToken: String? = localUserHelper.getTokens()?.token
            // A blank token, or one unchanged from the first attempt, means the refresh produced
            // nothing new, so the original error is rethrown instead of being retried.
            if (freshToken.isNullOrBlank() || freshToken == persistedTokenPair?.token) {
                call.operation.name()
                brand
                throw fenbenixException
            } else {
                call.operation.name()
                brand
                try {
                    // A copy of the call is used so the original call is left untouched, and its
                    // header list is replaced so only the fresh token is sent.
                    val authorizedApolloCall: ApolloCall<T> = call.copy().apply {
                        httpHeaders = listOf(HttpHeader(AUTH_HEADER_KEY, freshToken))
                    }
                    val refreshTokenResponse: ApolloResponse<T> = authorizedApolloCall.executeCatching()
                    yield()
                    refreshTokenResponse.exception?.let { exception ->
                        T::class.qualifiedName
                        exception.toString()
                        exception.localizedMessage
                        exception.cause.toString()
                        exception.cause?.localizedMessage
                        brand
                        throw when {
                            exception is ApolloNetworkException && exception.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                            exception is ApolloNetworkException -> FenbenixException.NETWORK_FAIL
                            exception is ApolloHttpException && exception.statusCode == 403 -> FenbenixException.MAINTENANCE_MODE
                            else -> FenbenixException.API_FAIL
                        }
                    }
                    refreshTokenResponse.errors?.takeIf { errors -> errors.isNotEmpty() }?.let { errors ->
                        brand
                        throw FenbenixErrorParser.getFenbenixException(errors)
                    }
                    val data: T = refreshTokenResponse.data ?: run {
                        T::class.qualifiedName
                        brand
                        throw FenbenixException.API_FAIL
                    }
                    T::class.qualifiedName
                    brand
                    maintenanceModeManager.setMaintenanceMode(false)
                    return@withContext data
                } catch (retryException: FenbenixException) {
                    val isRetryMaintenance: Boolean = retryException.errors.any { fenbenixError ->
                        fenbenixError.isMaintenanceModeError
                    }
                    maintenanceModeManager.setMaintenanceMode(isRetryMaintenance)
                    for (fenbenixError: FenbenixError in retryException.errors) {
                        if (fenbenixError.isMaintenanceModeError) {
                            break
                        } else if (fenbenixError.isLogOutError) {
                            IllegalStateException(
                                "Logout error has been received while calling ${call.operation.name()}: ${fenbenixError.code} ${fenbenixError.beMsg}",
                                retryException
                            )
                                .also { fatalException: IllegalStateException ->
                                    brand
                                    NonFatalLogger.reporter?.invoke(fatalException, emptyMap())
                                }
                            localUserHelper.logOut(fenbenixError)
                            break
                        } else {
                            fenbenixError.toString()
                            brand
                        }
                    }
                    analyticsHelper.recordException(retryException)
                    throw retryException
                }
            }
        }
    }

    /**
     * Renews the stored pair through UpdateToken and stores the new one; a refused refresh
     * throws the backend's error.
     */
    suspend fun refreshToken(tokenPair: TokensPair) {
        val response = apolloClient.mutation(UpdateToken(RenewAuthTokensInput(tokenPair.token, tokenPair.refreshToken))).executeCatching()
        response.exception?.let { throw FenbenixException.NETWORK_FAIL }
        response.errors?.takeIf { it.isNotEmpty() }?.let { throw FenbenixErrorParser.getFenbenixException(it) }
        val container = response.data?.renewAuthTokens?.authTokenContainer ?: throw FenbenixException.API_FAIL
        localUserHelper.setTokens(TokensPair(container.accessToken, container.refreshToken))
    }

    fun logOut() {
        // Non-suspending entry point that runs logOutBlocking on the app scope, reporting failures.
        tryOn(localUserHelper.appScope) { logOutBlocking() }
    }

    /**
     * The local session is logged out first, then the server is told while the token can still be
     * read, and clearUser runs last in finally whatever the mutation does.
     */
    suspend fun logOutBlocking() {
        brand
        localUserHelper.logOut(null)
        try {
            localUserHelper.getTokens()?.token?.let { token ->
                callApi(apolloClient.mutation(LogOutUser(token)))
            }
        } catch (ex: Throwable) {
            // Cancellation is rethrown so the coroutine really stops; any other failure is only
            // reported, since the local logout has already happened.
            if (ex is CancellationException) {
                throw ex
            }
            brand
            NonFatalLogger.reporter?.invoke(ex, emptyMap())
        } finally {
            localUserHelper.clearTokens()
        }
    }
}
