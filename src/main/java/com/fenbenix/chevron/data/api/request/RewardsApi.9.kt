package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.ReturnFuelRollbackVoucher
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class RewardsApi : BaseFenbenixApi() {

    suspend fun returnFuelRollbackVoucher() {
        val call = apolloClient.mutation(ReturnFuelRollbackVoucher())

        fun toFenbenixException(e: ApolloException): FenbenixException =
                if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }

        fun dataOf(response: ApolloResponse<ReturnFuelRollbackVoucher.Data>): ReturnFuelRollbackVoucher.Data {
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with neither errors nor data counts as an API failure.
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() makes a cancelled caller get a CancellationException instead of a mapped
                // error or result.
                yield()
                throw toFenbenixException(e)
            }
            yield()
            dataOf(response)
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                // Any logout error wins, even if an expired-token error also appears in the list.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            // Only an expired auth token leads to a refresh and retry; every other error reaches
            // the caller as is.
            if (!isTokenExpired) {
                throw e
            }
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val tokens: TokensPair = localUserHelper.refreshTokens()
                            ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Once the refresh has succeeded, storing the new tokens runs to
                        // completion even if the caller is cancelled.
                        withContext(NonCancellable) { updateTokens(tokens) }
                    } catch (refreshError: FenbenixException) {
                        // When the refresh error carries no FenbenixError, logout uses API_FAIL.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            // A failure of the retry, including another expired token, is thrown without a further
            // refresh.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(ReturnFuelRollbackVoucher.Data::class.java, retryError)
                        ?.localizedMessage
                throw toFenbenixException(retryError)
            }
            yield()
            dataOf(response)
        }

        // The local reward data changes only when the response includes it.
        data.returnFuelRollbackVoucher?.userRewardData?.run {
            localUserHelper.updateCurrentUserRewardData(this)
        }
    }

}
