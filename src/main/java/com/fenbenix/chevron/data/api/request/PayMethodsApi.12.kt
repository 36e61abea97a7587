package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LinkPayPal
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.LinkPayPalInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLocationInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class PayMethodsApi : BaseFenbenixApi() {
    /**
     * Adds a PayPal account link for the current user.
     *
     * @param deviceData Device data for the PayPal link
     * @param nonce Nonce from PayPal
     * @param payPalEmail Email address of the PayPal account
     *
     * @return the PayMethod created by this request.
     *
     * @throws FenbenixException if any error occurs.
     */
    suspend fun linkPayPal(
        deviceData: String,
        nonce: String,
        payPalEmail: String
    ): PayMethod {
        val call = apolloClient.mutation(
            LinkPayPal(
                LinkPayPalInput(
                    deviceData,
                    nonce,
                    payPalEmail,
                    Optional.presentIfNotNull(
                        LocationHelper.lastKnownLocation?.toLocationInput()?.toApi()
                    )
                )
            )
        )
        val data = try {
            // Waits until a token refresh in progress has finished.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // If the coroutine was cancelled, this throws the cancellation instead of a mapped
                // network error.
                yield()
                if (e is ApolloNetworkException) {
                    val apolloCause = e.cause
                    // A peer-verification failure is reported as a pinning error, not a general
                    // network failure.
                    if (apolloCause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                }
                throw FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (fenbenixException: FenbenixException) {
            var refreshTokens = false
            for (error in fenbenixException.errors) {
                // A log-out error ends the request at once, even if an expired-token error is also
                // present.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    refreshTokens = true
                }
            }
            // Only an expired-token error leads to a refresh and retry. Any other error is
            // rethrown.
            if (!refreshTokens) {
                throw fenbenixException
            }
            // When another request holds the lock, this one only waits for that refresh to end and
            // does not refresh again.
            if (updateTokenMutex.isLocked) {
                // Another request is refreshing the tokens; wait for it.
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Saving runs even if the caller is cancelled, so tokens already fetched
                        // are still stored.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (e: FenbenixException) {
                        // If the tokens cannot be saved, the user is logged out, using the first
                        // error or API_FAIL when there is none.
                        localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw e
                    }
                }
            }
            // Retries the request with the refreshed tokens.
            val retryCall = call.copy()
            // The retry happens once. Its errors go to the caller with no further refresh.
            val response = try {
                retryCall.execute()
            } catch (e: ApolloException) {
                yield()
                if (e is ApolloNetworkException) {
                    val apolloCause = e.cause
                    if (apolloCause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                }
                throw FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }
        // A missing link result or payment method counts as an API failure.
        return data.linkPayPal?.bePayMethod
            ?.let { PayMethod.fromApi(it, localUserHelper.prefs.paymentSettings()) }
            ?: throw FenbenixException.API_FAIL
    }
}
