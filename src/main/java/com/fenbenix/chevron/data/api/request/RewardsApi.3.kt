package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetRewardOffers
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.OfferData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.type.RewardOfferInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class RewardsApi : BaseFenbenixApi() {

    /**
     * Fetches the reward offers. When the API reports an expired token, the tokens are
     * refreshed once and the request is sent again; a log-out error logs the user out.
     */
    suspend fun getRewardOffers(ignoreCache: Boolean): List<OfferData> {
        val call = apolloClient.query(
            query = GetRewardOffers(
                RewardOfferInput(
                    ignoreCache = Optional.present(ignoreCache)
                )
            )
        )

        val data = try {
            // Another request is updating the tokens: wait until it is done
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            call.executeForData()
        } catch (e: FenbenixException) {
            var shouldUpdateOAuthToken = false
            for (it in e.errors) {
                // A log-out error wins over everything else: it is handled and rethrown at once,
                // even if an expired-token error is also in the list.
                if (it.isLogOutError()) {
                    localUserHelper.handleFenbenixError(it)
                    throw e
                }
                if (it.isAuthTokenExpiredError()) {
                    shouldUpdateOAuthToken = true
                }
            }

            if (!shouldUpdateOAuthToken) {
                throw e
            }

            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // If another coroutine is already refreshing, only wait for it to finish, then retry
            // with the tokens it saved.
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Once new tokens are in hand, saving them is not interrupted by
                        // cancellation.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (err: FenbenixException) {
                        // An exception with no errors is reported as API_FAIL.
                        localUserHelper.handleFenbenixError(err.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw err
                    }
                }
            }

            // Retry exactly once on a fresh copy of the call; errors from this retry propagate
            // without another refresh.
            call.copy().executeForData()
        }

        // Missing offers become an empty list, which still replaces the held offers.
        return (data
            .getRewardOffers
            ?.rewardOffers
            ?: listOf())
            .map { it.offer.fromApi() }
            .also {
                OffersHolder.update(it)
            }
    }

    private suspend fun ApolloCall<GetRewardOffers.Data>.executeForData(): GetRewardOffers.Data {
        val response = try {
            execute()
        } catch (e: ApolloException) {
            // yield() throws if the coroutine was cancelled, so cancellation takes precedence over
            // the mapped error.
            yield()
            throw when (e) {
                is ApolloNetworkException -> {
                    e.cause.run {
                        when (this) {
                            is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                            else -> FenbenixException.NETWORK_FAIL
                        }
                    }
                }
                else -> {
                    FenbenixException.API_FAIL
                }
            }
        }
        yield()

        response.errors
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                throw FenbenixErrorParser.getFenbenixException(it)
            }

        // A response with neither errors nor data counts as API_FAIL.
        return response.data ?: throw FenbenixException.API_FAIL
    }
}
