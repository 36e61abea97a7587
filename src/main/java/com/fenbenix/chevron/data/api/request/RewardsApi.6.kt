package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.LinkSafeway
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.LinkSafewayRewardsCardInput
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RewardsApi : BaseFenbenixApi() {

    /**
     * Links a rewards card by loyalty ID and returns the server's linkSafewayRewardsCard flag. An
     * expired auth token causes one token refresh and exactly one retry.
     */
    suspend fun linkSafewayCall(loyaltyId: String): Boolean {
        val call = apolloClient.mutation(LinkSafeway(LinkSafewayRewardsCardInput(loyaltyId)))

        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // A token refresh is running: wait for it before sending the request
                call.operation.name()
                val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
                // Locking and at once unlocking only waits for the running refresh to finish, so
                // the request goes out with the new tokens.
                updateTokenMutex.lock()
                try {
                    call.operation.name()
                } finally {
                    updateTokenMutex.unlock()
                }
                call.operation.name()
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                LinkSafeway.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                // A network failure caused by SSLPeerUnverifiedException maps to
                // SSL_PINNING_ERROR, any other network failure to NETWORK_FAIL, and every other
                // Apollo error to API_FAIL.
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            // Any GraphQL error fails the call, even when data is present.
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val responseData = response.data
            if (responseData == null) {
                LinkSafeway.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            LinkSafeway.Data::class.qualifiedName
            responseData
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            // A log-out error wins over an expired-token error anywhere in the list.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            // Only an expired token leads to a refresh and retry. All other errors propagate
            // unchanged.
            if (!isTokenExpired) throw e

            call.operation.name()
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it to finish
                call.operation.name()
                val mutex = BaseFenbenixApi.updateTokenMutex
                mutex.lock()
                try {
                    call.operation.name()
                } finally {
                    mutex.unlock()
                }
            } else {
                call.operation.name()
                val mutex = BaseFenbenixApi.updateTokenMutex
                mutex.lock()
                try {
                    val refreshed = localUserHelper.getTokensPair()?.let { tokens ->
                        try {
                            // NonCancellable lets the refresh finish even if this caller is
                            // cancelled.
                            withContext(NonCancellable) { refreshTokens(tokens) }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            // An empty error list still logs out, using API_FAIL.
                            localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // With no stored token pair there is nothing to refresh, so the user counts as
                    // logged out.
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                } finally {
                    // Unlocking in finally releases waiting callers even when the refresh throws.
                    mutex.unlock()
                }
                call.operation.name()
            }

            // Retry the request once with the refreshed tokens
            call.operation.name()
            val retryCall = call.copy()
            // Failures of the retry are thrown straight to the caller and never retried again.
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(LinkSafeway.Data::class.java, retryError)?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = retryResponse.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val retryData = retryResponse.data
            if (retryData == null) {
                LinkSafeway.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            LinkSafeway.Data::class.qualifiedName
            retryData
        }

        return data.linkSafewayRewardsCard
    }

}
