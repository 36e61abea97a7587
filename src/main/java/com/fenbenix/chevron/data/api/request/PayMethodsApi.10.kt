package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.AddCreditCard
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.type.LinkCoFInput
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {

    suspend fun linkCreditCard(cof: LinkCoFInput): PayMethod {
        val apollo = apolloClient.mutation(AddCreditCard(cof))
        val response: AddCreditCard.Data = try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val result = try {
                apollo.execute()
            } catch (e: ApolloException) {
                // yield() throws if this coroutine was cancelled meanwhile, so a cancelled caller
                // gets no error mapping.
                yield()
                throw if (e is ApolloNetworkException) {
                    // A pinning failure surfaces as a network error caused by
                    // SSLPeerUnverifiedException and is reported apart from other network
                    // failures.
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = result.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            result.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // Any log-out error in the list wins, even if an expired-token error comes before
                // it.
                if (error.isLogOutError()) {
                    localUserHelper.handleError(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    tokenExpired = true
                }
            }
            // Errors without an expired-token entry, including API_FAIL with no parsed errors, go
            // straight to the caller.
            if (!tokenExpired) {
                throw e
            }
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.getTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // The token save runs to completion even if this caller is cancelled.
                        withContext(NonCancellable) {
                            saveTokens(tokens)
                        }
                    } catch (refreshError: FenbenixException) {
                        localUserHelper.handleError(
                            refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshError
                    }
                }
            }
            // Retry the request once with the refreshed tokens
            val retryResult = try {
                // Failures from this retry are thrown out of the catch block, so it runs at most
                // once.
                apollo.copy().execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(AddCreditCard.Data::class.java, retryError)
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val retryErrors = retryResult.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            retryResult.data ?: throw FenbenixException.API_FAIL
        }
        // A response without linkCoF or bePayMethod counts as API_FAIL.
        return response.linkCoF?.bePayMethod?.let {
            PayMethod.fromApi(it, localUserHelper.userStorage.getLoggedInState())
        } ?: throw FenbenixException.API_FAIL
    }

}
