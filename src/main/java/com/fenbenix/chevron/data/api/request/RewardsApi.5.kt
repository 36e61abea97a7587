package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.GetUserRewardsProvider
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.LoyaltyRegionChangedData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.RewardProviderInput
import com.fenbenix.core.utils.LatLng
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RewardsApi : BaseFenbenixApi() {

    suspend fun getUserRewardsProvider(location: LatLng?): LoyaltyRegionChangedData {
        val call = apolloClient
            .query(
                GetUserRewardsProvider(
                    Optional.present(
                        RewardProviderInput(
                            latLng = Optional.present(location?.toApi())
                        )
                    )
                )
            )

        val data = try {
            if (updateTokenMutex.isLocked) {
                // api could be meanwhile sending access token refresh, if we send another one
                //  we will receive access token expired error.
                // therefore wait until mutex unlocked
                updateTokenMutex.withLock { }
            }
            checkResponse(executeCall(call))
        } catch (e: FenbenixException) {
            var hasTokenError = false
            for (error in e.errors) {
                // A log-out error wins over any token-expired error in the same response: it is
                // handled and rethrown with no refresh.
                if (error.isLogOutError()) {
                    localUserHelper.handleFenbenixError(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    hasTokenError = true
                }
            }
            // Only a token-expired error leads to a refresh and retry; any other error goes to the
            // caller unchanged.
            if (!hasTokenError) throw e

            if (updateTokenMutex.isLocked) {
                // tokens are being refreshed by another request, wait until it is done
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // With no stored tokens there is nothing to refresh, so the request fails as
                    // logged out.
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // The refresh runs in NonCancellable so cancelling this caller cannot stop
                        // it partway while it holds the mutex that other requests wait on.
                        withContext(NonCancellable) {
                            refreshTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // An empty error list is reported as API_FAIL.
                        localUserHelper.handleFenbenixError(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            // single retry with the refreshed tokens
            checkResponse(executeCall(call.copy()))
        }

        return with(data.userRewardProvider) {
            if (this?.transition != null && this?.provider != null) {
                localUserHelper.analyticsHelper.trackTransition(
                    transitionData = this?.transition!!,
                    provider = this?.provider!!
                )
            }
            this.fromApi().apply {
                localUserHelper.setLoyaltyProvider(loyaltyProvider)
            }
        }
    }

    private suspend fun executeCall(
        call: ApolloCall<GetUserRewardsProvider.Data>
    ): ApolloResponse<GetUserRewardsProvider.Data> {
        val result =
            try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() lets a cancellation that arrived during the call surface before the
                // mapped error or the result is used.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> when (e.cause) {
                        is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                        else -> FenbenixException.NETWORK_FAIL
                    }
                    else -> FenbenixException.API_FAIL
                }
            }
        yield()
        return result
    }

    /**
     * Any GraphQL error fails the response even when data is present; no errors and null data give
     * API_FAIL.
     */
    private fun checkResponse(dataResponse: ApolloResponse<GetUserRewardsProvider.Data>)
            : GetUserRewardsProvider.Data =
        if (dataResponse.errors.isNullOrEmpty()) dataResponse.data ?: throw FenbenixException.API_FAIL
        else throw FenbenixErrorParser.getFenbenixException(dataResponse.errors)

}
