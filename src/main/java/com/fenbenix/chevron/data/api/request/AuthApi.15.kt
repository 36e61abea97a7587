package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.LoginInfo
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.BeUserData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.FeaturesInput
import com.fenbenix.core.utils.LatLng
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    suspend fun getLoginInfo(latLng: LatLng?): LoginInfo.Data {
        val chevronRequest =
            apolloClient.query(
                LoginInfo(
                    Optional.presentIfNotNull(latLng?.let {
                        FeaturesInput(it.toApi())
                    })
                )
            )

        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // A token refresh is in progress: wait for it before sending the request
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                chevronRequest.execute()
            } catch (e: ApolloException) {
                // yield() lets a pending cancellation surface before the failure is mapped to a
                // FenbenixException.
                yield()
                throw if (e is ApolloNetworkException) {
                    // An SSLPeerUnverifiedException cause means the server's certificate was
                    // rejected, which is reported apart from ordinary network failures.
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
            response.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
            }
            // A response with no errors and no data is still treated as an API failure.
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                // A logout error takes priority over token expiry: the user is logged out and no
                // refresh is tried.
                if (error.isLogOutError()) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }

            // Requests that find the lock held just wait for it to be released and then retry,
            // without refreshing again themselves.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val refreshed = localUserHelper.getTokens()?.let { tokens ->
                        try {
                            // NonCancellable lets the refresh finish even if this caller is
                            // cancelled, because other requests waiting on the mutex depend on its
                            // result.
                            withContext(NonCancellable) { refreshTokens(tokens) }
                        } catch (refreshError: FenbenixException) {
                            // If the refresh error carries no errors, API_FAIL is used as the
                            // logout reason.
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // No stored tokens means the user is no longer logged in
                    if (refreshed == null) {
                        throw FenbenixException.LOGGED_OUT
                    }
                }
            }

            // Repeat the request with the refreshed tokens
            val retryResponse = try {
                // Only one retry is made: the copied request runs again with the refreshed tokens,
                // and an expired-token error from this run is thrown to the caller instead of
                // starting another refresh.
                chevronRequest.copy().execute()
            } catch (retryError: ApolloException) {
                yield()
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            retryResponse.errors?.let { errors ->
                if (errors.isNotEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        // Only user and configuration are required; every other section may be missing and is
        // passed on as null.
        val user = data.user ?: throw FenbenixException.API_FAIL
        val config = data.configuration ?: throw FenbenixException.API_FAIL

        val dSettings = data.discountConfig?.settings
        val checkpoints = data.checkpoints?.checkpoints
        val features = data.features?.features
        val beConfig = config.configuration.fromApi(dSettings, checkpoints, features)
        val beRewardData = data.userRewardData?.userRewardData
        val beMethods = data.userPaymentMethods?.methods?.map { it.method }
        val beGrocery = data.userGrocery?.grocery

        val beUser = BeUserData(
            user.user,
            beConfig,
            beRewardData,
            beMethods,
            beGrocery
        )
        localUserHelper.updateUserFromBE(
            beUser.user,
            beUser.config,
            beUser.userRewardData,
            beUser.payMethods,
            beUser.groceryInfo
        )
        // A missing offers or surveys section updates the holder with an empty list.
        OffersHolder.update((data.rewardOffers?.offers ?: emptyList()).map { it.offer.fromApi() })
        SurveysHolder.update((data.surveys?.surveys ?: emptyList()).map { it.survey.fromApi() })

        return data
    }

}
