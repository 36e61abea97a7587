package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.GetBimAgreement
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import java.util.Objects
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi
internal constructor() : BaseFenbenixApi() {

    suspend fun getBimAgreement(): GetBimAgreement.BimAgreement {
        val query = GetBimAgreement()
        val call = apolloClient.query(query)
        val data: GetBimAgreement.Data = try {
            // Wait for a token refresh that is already running
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }
            val response = try {
                call.execute()
            } catch (exception: ApolloException) {
                yield()
                GetBimAgreement.Data::class.qualifiedName
                Objects.toString(exception)
                exception.localizedMessage
                Objects.toString(exception.cause)
                exception.cause?.localizedMessage
                // An SSLPeerUnverifiedException under a network failure becomes SSL_PINNING_ERROR,
                // other network failures NETWORK_FAIL, and anything else API_FAIL.
                throw if (exception is ApolloNetworkException) {
                    if (exception.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            // yield() throws if the coroutine was cancelled during the request, before the
            // response is used.
            yield()
            val errors = response.errors
            // Any GraphQL error fails the call, even when data came back too.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val responseData = response.data ?: run {
                GetBimAgreement.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetBimAgreement.Data::class.qualifiedName
            responseData
        } catch (exception: FenbenixException) {
            // A log-out error ends the loop at once and wins over an expired token. The request is
            // retried only when some error marks the token expired.
            var isTokenExpired = false
            for (error in exception.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logout(error)
                    throw exception
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    isTokenExpired = true
                    continue
                }
                error.toString()
            }
            if (!isTokenExpired) {
                throw exception
            }

            call.operation.name()
            // If another request holds the mutex, this waits for its refresh so the tokens are not
            // refreshed twice.
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is refreshing the tokens, wait for it
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val refreshed = localUserHelper.getTokensPair()?.let { tokens ->
                        try {
                            // NonCancellable lets refreshTokens finish even if the caller is
                            // cancelled meanwhile.
                            withContext(NonCancellable) {
                                refreshTokens(tokens)
                            }
                        } catch (refreshException: FenbenixException) {
                            refreshException.toString()
                            // An empty error list still logs out, with FenbenixError.API_FAIL.
                            localUserHelper.logout(
                                refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                            )
                            throw refreshException
                        }
                        Unit
                    }
                    // No stored tokens means there is nothing to refresh, so LOGGED_OUT is thrown
                    // instead of retrying.
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }

            // Repeat the request with the refreshed tokens
            call.operation.name()
            // This runs only once. Failures here are thrown from the catch block and are not
            // caught again.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryException: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(
                    GetBimAgreement.Data::class.java,
                    retryException
                )?.localizedMessage
                throw if (retryException is ApolloNetworkException) {
                    if (retryException.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(retryErrors)
            }
            val retryData = retryResponse.data ?: run {
                GetBimAgreement.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            GetBimAgreement.Data::class.qualifiedName
            retryData
        }
        // A response without bimAgreement counts as API_FAIL.
        return data.bimAgreement ?: throw FenbenixException.API_FAIL
    }
}
