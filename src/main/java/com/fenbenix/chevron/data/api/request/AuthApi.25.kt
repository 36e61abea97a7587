package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetUserHomeInfo
import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.model.fromApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi : BaseFenbenixApi() {

    suspend fun userHomeInfo(): GetUserHomeInfo.Data {
        val call = apolloClient.query(GetUserHomeInfo())
        val userInfo = try {
            if (updateTokenMutex.isLocked) {
                // Wait until the token refresh in progress is over
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled, so cancellation is not reported
                // as a network or API failure.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            // A log-out error wins over an expired-token error, whatever their order in the list.
            for (error in e.errors) {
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
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // With no stored tokens there is nothing to refresh, so the request fails as
                    // LOGGED_OUT.
                    val tokens = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the token refresh run to completion even if this
                        // caller is cancelled, so other requests waiting on the mutex still find a
                        // finished refresh.
                        withContext(NonCancellable) { refreshTokens(tokens) }
                    } catch (refreshError: FenbenixException) {
                        // Logs out with the first refresh error, or API_FAIL when the exception
                        // carries none.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Repeat the request with the refreshed tokens
            val retryCall = call.copy()
            // Only one retry: failures from here, including another expired token, go straight to
            // the caller.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GetUserHomeInfo.Data::class.java, retryError)
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else FenbenixException.API_FAIL
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }
        val user = userInfo.user
        val configuration = userInfo.configuration?.configuration
        // The stored user is updated only when both user and configuration are present; the
        // provider, receipts and surveys below are always updated, with missing lists treated as
        // empty.
        if (user != null && configuration != null) {
            localUserHelper.updateUserFromBE(
                user = user.beUserInfo,
                config = configuration.fromApi(
                    discountSettings = userInfo.discountConfig?.discountSettings,
                    discountCheckpoints = userInfo.checkpoints?.discountCheckpoints
                ),
                rewards = userInfo.userRewardData?.userRewardData,
                paymentMethods = userInfo.userPaymentMethods?.userPaymentMethods?.map { it.bePayMethod },
                groceryInfo = userInfo.userGrocery?.groceryInfo
            )
        }
        localUserHelper.setLoyaltyProvider(userInfo.userRewardProvider?.provider.fromApi())
        ReceiptSummariesHolder.update(userInfo.getReceiptSummaries?.receipts.orEmpty()
            .map { ReceiptSummary(it.receiptSummary) })
        SurveysHolder.update(userInfo.surveys?.surveys.orEmpty().map { it.survey.fromApi() })
        return userInfo
    }
}
