package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.UseSmartLink
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.type.SmartLinkInputGraphQl
import com.fenbenix.chevron.type.SmartLinkType
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi : BaseFenbenixApi() {

    suspend fun useSmartLink(type: SmartLinkType) {
        when (type) {
            // This is set before the request is sent and is not reverted if the request fails.
            SmartLinkType.LoyaltyV2, SmartLinkType.Loyalty -> localUserHelper.prefs.loyaltyFlag = true
            else -> {}
        }
        val call = apolloClient.mutation(UseSmartLink(SmartLinkInputGraphQl(Optional.present(type))))
        try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished before sending the request
                call.operation.name()
                val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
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
                // yield() throws if the coroutine was cancelled, so a cancelled call does not
                // surface as a mapped FenbenixException.
                yield()
                // Evaluated for diagnostics only; the results are unused
                UseSmartLink.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                // An unverified SSL peer maps to SSL_PINNING_ERROR, any other network failure maps
                // to NETWORK_FAIL, and every other Apollo failure maps to API_FAIL.
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with no errors but null data still counts as failure.
            if (response.data == null) {
                UseSmartLink.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            UseSmartLink.Data::class.qualifiedName
        } catch (e: FenbenixException) {
            // Scans the errors in order. A logout error wins: it logs the user out, clears the
            // flag and stops the scan, so the original exception is rethrown even if an
            // expired-token error came earlier.
            var isTokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logout(error)
                    isTokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            // Only an expired-token error with no logout error leads to a token refresh and one
            // retry. Every other failure reaches the caller unchanged.
            if (!isTokenExpired) {
                throw e
            }
            call.operation.name()
            val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
            // When the mutex is already held, this coroutine only waits for the holder to release
            // it and does not refresh itself. The retry then relies on the other refresh.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens; wait for it to finish
                call.operation.name()
                updateTokenMutex.lock()
                try {
                    call.operation.name()
                } finally {
                    updateTokenMutex.unlock()
                }
            } else {
                call.operation.name()
                updateTokenMutex.lock()
                try {
                    // A null pair means no refresh was possible and ends in LOGGED_OUT. A failed
                    // save logs out with the first error, or API_FAIL when there are none.
                    val pair = localUserHelper.refreshTokens()
                    val refreshed = if (pair == null) {
                        null
                    } else {
                        try {
                            // NonCancellable lets the refreshed tokens be saved even if the caller
                            // is cancelled mid-save.
                            withContext(NonCancellable) {
                                saveTokens(pair)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            localUserHelper.logout(
                                refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            )
                            throw refreshError
                        }
                        Unit
                    }
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                } finally {
                    // The unlock is in finally so that waiting requests resume even when the
                    // refresh throws.
                    updateTokenMutex.unlock()
                }
                call.operation.name()
            }
            call.operation.name()
            // The retry runs only once. Its errors are thrown from inside this catch block, so
            // they are not inspected for expired tokens again.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(UseSmartLink.Data::class.java, retryError)
                    ?.localizedMessage
                throw when (retryError) {
                    is ApolloNetworkException -> if (retryError.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }

                    else -> FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            if (response.data == null) {
                UseSmartLink.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            UseSmartLink.Data::class.qualifiedName
        }
        // This is reached only after the first call or the retry succeeds. Any failure throws
        // before the provider or the feature flags change.
        when (type) {
            SmartLinkType.LoyaltyV2 -> localUserHelper.setLoyaltyProvider(
                LoyaltyProvider.OC
            )

            SmartLinkType.Loyalty -> localUserHelper.setLoyaltyProvider(LoyaltyProvider.DT)
            SmartLinkType.Ach -> localUserHelper.prefs.sharedPrefs.edit()
                .putBoolean("ACH_FEATURE_AVAILABLE", true).apply()

            SmartLinkType.PayInside -> localUserHelper.prefs.sharedPrefs.edit()
                .putBoolean("SHOW_PAY_INSIDE", true).apply()

            else -> {}
        }
    }
}
