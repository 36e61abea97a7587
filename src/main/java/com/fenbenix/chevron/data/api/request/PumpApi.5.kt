package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.CheckTransactionStatus
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PumpApi : BaseFenbenixApi() {
    suspend fun transactionStatus(transactionId: String): CheckTransactionStatus.TransactionState {
        val call = apolloClient.query(CheckTransactionStatus(transactionId))
        val data = try {
            // Wait for a token refresh in progress before sending the request
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // The empty withLock only waits for a running refresh; it does not refresh.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation, so a cancelled call is not reported as a network
                // or API failure.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A log-out error wins over token expiry and ends the handling at once.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            // Only the request that takes the lock refreshes; others wait and then retry with the
            // new tokens.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // A null refresh result means the session cannot be renewed.
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refreshed tokens be stored even if the caller is
                        // cancelled after the refresh succeeded.
                        withContext(NonCancellable) {
                            updateTokens(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        // With no error in the exception, API_FAIL is used as the log-out reason.
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }

            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // The request is retried only once; errors on the retry are thrown, not refreshed
            // again.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(CheckTransactionStatus.Data::class.java, retryError)
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }

        val state = data.transactionState ?: throw FenbenixException.API_FAIL

        return state
    }

}
