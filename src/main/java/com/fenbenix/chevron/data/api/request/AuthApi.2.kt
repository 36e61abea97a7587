package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.AcceptTerms
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi : BaseFenbenixApi() {

    suspend fun acceptTerms() {
        // Runs the call, maps Apollo failures to FenbenixException and rejects responses with errors or no data
        suspend fun executeCall(call: ApolloCall<AcceptTerms.Data>): AcceptTerms.Data {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() throws if the coroutine was cancelled while the call ran, so no result
                // is mapped for a cancelled caller.
                yield()
                AcceptTerms.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            // GraphQL errors take precedence over any data that came back in the same response.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data
            AcceptTerms.Data::class.qualifiedName
            if (data == null) {
                throw FenbenixException.API_FAIL
            }
            return data
        }

        val call = apolloClient.mutation(AcceptTerms())
        val data: AcceptTerms.Data = try {
            if (!BaseFenbenixApi.updateTokenMutex.isLocked) {
                executeCall(call)
            } else {
                // Wait for a token refresh in progress before sending the request
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
                executeCall(call)
            }
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            for (error in e.errors) {
                // A log-out error ends the loop at once, even if an expired-token error came
                // earlier in the list.
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            // Only an expired-token error leads to a refresh and retry; any other FenbenixException
            // is rethrown unchanged.
            if (!isTokenExpired) {
                throw e
            }

            call.operation.name()
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                call.operation.name()
                // Another request holds the lock and is refreshing, so only wait for it to finish,
                // then retry with whatever tokens it stored.
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val pair: TokensPair? = localUserHelper.getTokensPair()
                    val unit = if (pair == null) {
                        null
                    } else {
                        try {
                            // NonCancellable lets the refresh finish even if this caller is
                            // cancelled, since requests waiting on the mutex rely on its outcome.
                            withContext(NonCancellable) {
                                updateTokens(pair)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            // On a failed refresh the user is logged out with its first error, or
                            // API_FAIL when the error list is empty.
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // With no stored token pair there is nothing to refresh, so this counts as
                    // logged out.
                    if (unit == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }

            // Retry the request with the refreshed tokens
            call.operation.name()
            // There is only one retry: its failures are thrown as they are, with no second
            // refresh.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (apolloError: ApolloException) {
                yield()
                val cause = ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(AcceptTerms.Data::class.java, apolloError)
                cause?.localizedMessage
                throw if (apolloError is ApolloNetworkException) {
                    if (apolloError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val retryData = response.data
            if (retryData == null) {
                AcceptTerms.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            AcceptTerms.Data::class.qualifiedName
            retryData
        }

        // Both null and false count as the terms not being accepted.
        if (data.acceptTermsAndConditions != true) {
            throw FenbenixException.API_FAIL
        }
    }
}
