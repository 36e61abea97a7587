package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.ConfirmBimAgreement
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

    suspend fun confirmBimAgreement(): Boolean {
        val call = apolloClient.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(ConfirmBimAgreement())

        val data: ConfirmBimAgreement.Data = try {
            // Wait for a token refresh that is already running
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
            }

            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                ConfirmBimAgreement.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                // An unverified SSL peer maps to SSL_PINNING_ERROR, other network failures to
                // NETWORK_FAIL, and everything else to API_FAIL.
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            // GraphQL errors take precedence even when the response also has data.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }

            val responseData = response.data
            ConfirmBimAgreement.Data::class.qualifiedName
            responseData ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            // Any log-out error logs the user out and rethrows at once, even if an expired-token
            // error came earlier. Only expired-token errors lead to a refresh; any other error is
            // rethrown unchanged.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    error.toString()
                    tokenExpired = true
                    continue
                }
                error.toString()
            }
            if (!tokenExpired) {
                throw e
            }

            call.operation.name()
            val operation = call.operation
            // If another caller holds the lock, it is refreshing, so wait for it and retry without
            // refreshing again.
            if (updateTokenMutex.isLocked) {
                // Another call is refreshing the token; just wait for it
                operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                operation.name()
                updateTokenMutex.withLock {
                    val pair: TokensPair? = localUserHelper.refreshTokens()
                    // A null pair means the tokens could not be refreshed, so the call fails as
                    // logged out.
                    if (pair == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        // NonCancellable ensures a caller cancelled at this point still stores the
                        // pair it just received, so that pair is not lost.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(pair)
                        }
                    } catch (refreshError: FenbenixException) {
                        refreshError.toString()
                        // Log-out needs a FenbenixError; API_FAIL is used when the exception carries
                        // none.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
                call.operation.name()
            }

            // Retry once with the refreshed token
            call.operation.name()
            // The retry runs inside the catch block, so its errors, including another expired
            // token, propagate without a second refresh.
            val retryCall = call.copy()
            val retryResponse = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(ConfirmBimAgreement.Data::class.java, retryError)
                    ?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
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
            ConfirmBimAgreement.Data::class.qualifiedName
            retryData ?: throw FenbenixException.API_FAIL
        }

        val result = data.confirmBimAgreement
        // A null result is treated as an API failure, not as false.
        if (result != null) {
            return result.success
        } else {
            throw FenbenixException.API_FAIL
        }
    }

}
