package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetAchUrl
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.type.GenerateAchUrlInput
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi @Inject constructor() : BaseFenbenixApi() {

    suspend fun getAchUrl(input: GenerateAchUrlInput): String {
        val call = apolloClient.ouw6Cxlrx7lBkh6(GetAchUrl(input))
        val data = try {
            if (updateTokenMutex.isLocked) {
                // A token refresh is running: wait for it before sending the request
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (exception: ApolloException) {
                // yield throws if the caller was cancelled, so cancellation wins over mapping the
                // error.
                yield()
                GetAchUrl.Data::class.qualifiedName
                exception.toString()
                exception.localizedMessage
                exception.cause.toString()
                exception.cause?.localizedMessage
                throw if (exception is ApolloNetworkException) {
                    // A pinning failure is told apart from other network failures only by the
                    // exception's cause.
                    if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            // Any GraphQL error fails the call, even when data came back with it.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val responseData = response.data
            if (responseData == null) {
                GetAchUrl.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetAchUrl.Data::class.qualifiedName
            responseData
        } catch (fenbenixException: FenbenixException) {
            // Only an expired auth token leads to a refresh and a second attempt
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                // A log-out error ends the loop at once, even if a token-expired error is also
                // present.
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    tokenExpired = true
                } else {
                    error.toString()
                }
            }
            if (!tokenExpired) {
                throw fenbenixException
            }
            call.operation.name()
            // If another coroutine holds the lock, it is refreshing; this one only waits for it
            // and does not refresh a second time.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens: wait for it
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                updateTokenMutex.withLock {
                    val tokens: TokensPair? = localUserHelper.refreshTokens()
                    // A null pair means the refresh failed. withLock releases the lock when this
                    // throws.
                    if (tokens == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        // Saving is shielded from cancellation so that tokens already issued by
                        // the refresh are still stored if the caller is cancelled mid-save.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (refreshException: FenbenixException) {
                        refreshException.toString()
                        // An empty error list still logs the user out, using API_FAIL.
                        localUserHelper.logOut(
                            refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshException
                    }
                }
                call.operation.name()
            }
            call.operation.name()
            // There is exactly one retry. A failure here is thrown out of this catch block and
            // never triggers another refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (exception: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(GetAchUrl.Data::class.java, exception)?.localizedMessage
                throw if (exception is ApolloNetworkException) {
                    if (exception.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            val retryData = retryResponse.data
            if (retryData == null) {
                GetAchUrl.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetAchUrl.Data::class.qualifiedName
            retryData
        }
        // A missing result or URL gives an empty string, not an error.
        return data.generateAchUrl?.urlString ?: ""
    }
}
