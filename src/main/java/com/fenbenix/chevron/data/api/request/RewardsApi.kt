package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.ApolloClient
import com.fenbenix.chevron.GetRewardOffers
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.type.RewardOfferCategory
import com.fenbenix.chevron.type.RewardOfferInput
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class RewardsApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper
) : BaseFenbenixApi(apolloClient, localUserHelper) {
    suspend fun fetchFuelEarnValues() {
        val rewardOfferInput = RewardOfferInput(
            categories =
            Optional.Present(
                listOf(
                    RewardOfferCategory.PointsMultiplierCampaign,
                    RewardOfferCategory.PointsMultiplier,
                    RewardOfferCategory.BaseEarnCampaign,
                    RewardOfferCategory.Fuel,
                ),
            )
        )
        val query = GetRewardOffers(rewardOfferInput)
        val call = apolloClient.query(query)
        val data = try {
            // A token refresh is running: wait for it before sending the request
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled meanwhile, so cancellation wins
                // over a mapped error.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> {
                        // A pinning failure reaches us wrapped as the cause of a network
                        // exception.
                        if (e.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            // Any GraphQL error fails the call, even when data came back too.
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var needsTokenRefresh = false
            // A log-out error wins even when it comes after an expired-token error in the list.
            for (error in e.errors) {
                if (error.isLogOutError()) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    needsTokenRefresh = true
                }
            }
            // Only expired-token errors lead to a refresh; every other FenbenixException goes
            // straight to the caller.
            if (!needsTokenRefresh) {
                throw e
            }

            val tokenMutex = BaseFenbenixApi.updateTokenMutex
            if (tokenMutex.isLocked) {
                // Another request is already refreshing the token: wait for it to finish
                tokenMutex.withLock { }
            } else {
                tokenMutex.withLock {
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            // NonCancellable lets the refresh finish even if this caller is
                            // cancelled, since other requests wait on the mutex for its result.
                            withContext(NonCancellable) { refreshTokens(tokens) }
                        } catch (refreshError: FenbenixException) {
                            // If the refresh itself fails, the user is logged out with its first
                            // error, or API_FAIL when it carries none.
                            localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        // Unit keeps the let result non-null, so null below means getTokens()
                        // returned null.
                        Unit
                    }
                    // No stored tokens left: the user is logged out
                    if (refreshed == null) {
                        throw FenbenixException.LOGGED_OUT
                    }
                }
            }

            // Repeat the request with the refreshed token
            val retryCall = call.copy()
            // The retry runs once. Errors from it, expired token included, are thrown without
            // another refresh or log-out check.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                throw when (retryError) {
                    is ApolloNetworkException -> {
                        if (retryError.cause is SSLPeerUnverifiedException) {
                            FenbenixException.SSL_PINNING_ERROR
                        } else {
                            FenbenixException.NETWORK_FAIL
                        }
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            if (!response.errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(response.errors!!)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }

        // A null getRewardOffers still updates the holder, with an empty list.
        val list = data.getRewardOffers?.rewardOffers.orEmpty().map { it.offer.fromApi() }
        OffersHolder.updateFuelEarnValues(list)
    }

}
