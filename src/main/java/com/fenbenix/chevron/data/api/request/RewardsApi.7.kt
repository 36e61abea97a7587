package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.PurchaseFuelRollbackVoucher
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.FuelRollbackVoucher
import com.fenbenix.chevron.model.fromApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class RewardsApi : BaseFenbenixApi() {
    suspend fun purchaseFuelRollbackVoucher(): FuelRollbackVoucher {
        val call = apolloClient
            .mutation(PurchaseFuelRollbackVoucher())

        val responseData = try {
            // Wait for a token refresh in progress before sending the request
            if (updateTokenMutex.isLocked) {
                // An empty lock block only waits for the current holder to release. The isLocked
                // check is not atomic with it, so a refresh that starts just after the check is
                // not waited for.
                updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (apolloException: ApolloException) {
                // Checks for cancellation before mapping the failure, so a cancelled caller gets
                // CancellationException rather than a FenbenixException.
                yield()

                if (apolloException is ApolloNetworkException) {
                    // A peer-unverified cause is reported as a pinning failure; other transport
                    // errors count as network failures.
                    if (apolloException.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                } else {
                    throw FenbenixException.API_FAIL
                }
            }
            yield()

            response.errors?.let { errors ->
                if (errors.isNotEmpty())
                    // Any GraphQL error fails the call, even when data is also present.
                    throw FenbenixErrorParser.getFenbenixException(errors)
            }

            response.data ?: throw FenbenixException.API_FAIL
        } catch (fenbenixException: FenbenixException) {
            var tokenExpired = false
            // A log-out error wins wherever it appears in the list, even after a token-expired
            // error.
            for (error in fenbenixException.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) throw fenbenixException

            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it to finish
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // No refreshed tokens means the session cannot continue.
                    val tokens = localUserHelper.refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT

                    try {
                        // Saving must finish even if the caller is cancelled, or the refreshed
                        // tokens would be lost.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (saveException: FenbenixException) {
                        localUserHelper.logOut(saveException.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveException
                    }
                }
            }

            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            val retryResponse = try {
                // Retry failures are not caught again, so there is only one refresh and retry per
                // call.
                retryCall.execute()
            } catch (apolloException: ApolloException) {
                yield()

                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(
                    PurchaseFuelRollbackVoucher.Data::class.java,
                    apolloException
                )?.localizedMessage

                if (apolloException is ApolloNetworkException) {
                    if (apolloException.cause is SSLPeerUnverifiedException) {
                        throw FenbenixException.SSL_PINNING_ERROR
                    } else {
                        throw FenbenixException.NETWORK_FAIL
                    }
                } else {
                    throw FenbenixException.API_FAIL
                }
            }
            yield()

            retryResponse.errors?.let { errors ->
                if (errors.isNotEmpty())
                    throw FenbenixErrorParser.getFenbenixException(errors)
            }

            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        val data = responseData.purchaseFuelRollbackVoucher
            ?.document
            ?: throw FenbenixException.API_FAIL

        // Reward data is stored before the voucher check, so it persists even when API_FAIL
        // follows.
        localUserHelper.updateCurrentUserRewardData(data)

        return data.fuelRollbackVoucher?.fromApi()
            ?: throw FenbenixException.API_FAIL
    }
}
