package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetCurrentUser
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

    /**
     * Loads the current user from the API, stores the surveys and loyalty provider,
     * and saves the user locally. A call that fails with an expired auth token is
     * sent once more after the tokens are refreshed.
     */
    suspend fun currentUser(latLng: LatLng?): BeUserData {
        val query = GetCurrentUser(
            Optional.present(
                latLng?.let {
                    FeaturesInput(it.toApi())
                }
            )
        )
        val call = apolloClient.query(query)
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Waits until the running token update is finished.
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation first, so a cancelled call is not reported as a
                // network or API failure.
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
            // A logout error wins over an expired-token error in the same response: the user is
            // logged out and no refresh is tried.
            for (error in e.errors) {
                if (error.isLogOutError()) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }
            // If another call holds the lock, this call only waits and then retries with the
            // tokens that call refreshed.
            if (updateTokenMutex.isLocked) {
                // Another call is refreshing the tokens; waits for it to finish.
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // No stored tokens means logged out; withLock still releases the lock on this
                    // throw.
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refresh run to completion even if this caller is
                        // cancelled meanwhile, so other callers waiting on the lock are not left
                        // with a half-finished refresh.
                        withContext(NonCancellable) {
                            refreshTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        // If the refresh error carries no errors, the logout reason falls back to
                        // API_FAIL.
                        localUserHelper.logout(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // The retry is sent only once; its failures are thrown directly and never reach the
            // outer catch again.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GetCurrentUser.Data::class.java, retryError)?.localizedMessage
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
        // The holder is always updated, with an empty list when the response has no surveys.
        data.surveys?.surveys.orEmpty().map { it.survey.fromApi() }.let { SurveysHolder.update(it) }
        data.userRewardProvider?.provider?.fromApi()?.let {
            localUserHelper.setLoyaltyProvider(it)
        }
        // Surveys and the loyalty provider are already stored even if this throws.
        val user = data.user ?: throw FenbenixException.API_FAIL
        val configuration = data.configuration ?: throw FenbenixException.API_FAIL
        return BeUserData(
            user.beUserInfo,
            configuration.configuration.fromApi(
                data.discountConfig?.discountSettings,
                data.checkpoints?.discountCheckpoints,
                data.features?.features,
            ),
            data.userRewardData?.userRewardData,
            data.userPaymentMethods?.userPaymentMethods?.map { it.bePayMethod },
            data.userGrocery?.groceryInfo
        ).also {
            localUserHelper.updateUserFromBE(
                user = it.user,
                config = it.config,
                rewardData = it.userRewardData,
                payMethods = it.payMethods,
                groceryInfo = it.groceryInfo
            )
        }
    }

}
