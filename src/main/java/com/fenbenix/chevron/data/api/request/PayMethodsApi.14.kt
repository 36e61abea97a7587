package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ProvisionGiftCard
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {

    // Runs the gift card provisioning mutation, maps network and API errors,
    // refreshes the tokens once when they have expired and returns the resulting pay method.
    suspend fun provisionGiftCard(token: String): PayMethod {
        suspend fun fetchData(apolloCall: ApolloCall<ProvisionGiftCard.Data>): ProvisionGiftCard.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation first, so a cancelled caller does not see a mapped
                // Fenbenix error.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // GraphQL errors take precedence; null data without errors counts as an API failure.
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val call = apolloClient.mutation(ProvisionGiftCard(token))
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Wait until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            fetchData(call)
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A logout error logs the user out and is rethrown even if an expiry error is also
                // present.
                if (error.isLogOutError) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokensPair() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Runs as NonCancellable so a cancelled caller cannot abort the refresh
                        // that other requests waiting on the mutex rely on.
                        withContext(NonCancellable) { refreshTokens(tokens) }
                    } catch (refreshError: FenbenixException) {
                        // Falls back to API_FAIL when the refresh error carries no errors.
                        localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Retries only once with a copy of the call. A second expiry error propagates without
            // another refresh.
            fetchData(call.copy())
        }

        val payMethod = data.redeemReward?.bePayMethod?.let { PayMethod.fromApi(it, localUserHelper.prefs.loggedInState) }
        return payMethod ?: throw FenbenixException.API_FAIL
    }
}
