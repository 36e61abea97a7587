package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.CompleteProfile
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.type.CompleteProfileInput
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException

class AuthApi : BaseFenbenixApi() {

    /**
     * Sends the CompleteProfile mutation. If the server reports an expired auth token, tokens are
     * refreshed once under the shared mutex and the request is retried once; a log-out error logs
     * the user out and is rethrown.
     */
    suspend fun completeProfile(
        firstName: String,
        lastName: String,
        email: String,
        birthDate: Date?,
        zipCode: String?,
        subscribe: Boolean
    ): CompleteProfile.Data {
        val apolloClient = getApolloClient()
        // Null birth date or zip code is sent as an absent field, not as an explicit null.
        val birthDateOptional = Optional.presentIfNotNull(birthDate)
        val zipCodeOptional = Optional.presentIfNotNull(zipCode)
        val mutation = CompleteProfile(
            CompleteProfileInput(
                firstName,
                lastName,
                email,
                zipCodeOptional,
                birthDateOptional,
                subscribe
            )
        )
        val apolloCall = apolloClient.mutation(mutation)
        try {
            // Wait until a running token refresh has finished before sending the request
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                apolloCall.operation.name()
                // The empty lock body only suspends until the refresh holding the mutex releases
                // it.
                BaseFenbenixApi.updateTokenMutex.withLock {
                    apolloCall.operation.name()
                }
                apolloCall.operation.name()
            }
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // Surfaces a pending cancellation before the failure is mapped to a
                // FenbenixException.
                yield()
                CompleteProfile.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                // An unverified SSL peer maps to SSL_PINNING_ERROR, other network failures to
                // NETWORK_FAIL, and any other Apollo failure to API_FAIL.
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            // GraphQL errors are thrown even when the response also carries data.
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data
            if (data == null) {
                CompleteProfile.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            CompleteProfile.Data::class.qualifiedName
            return data
        } catch (e: FenbenixException) {
            // A log-out error wins over an expired-token error, wherever either appears in the
            // list, so only expired-token errors without a log-out error lead to a retry.
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    error.toString()
                    getLocalUserHelper().logOut(error)
                    tokenExpired = false
                    break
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
            apolloCall.operation.name()
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens, only wait for it
                apolloCall.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    apolloCall.operation.name()
                }
            } else {
                apolloCall.operation.name()
                BaseFenbenixApi.updateTokenMutex.withLock {
                    val tokensPair = getLocalUserHelper().refreshTokens()
                    val refreshed = tokensPair?.let { pair ->
                        try {
                            // NonCancellable keeps a caller's cancellation from interrupting the
                            // storing of the new tokens.
                            withContext(NonCancellable) {
                                getLocalUserHelper().saveTokens(pair)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            // Logs out with the save's first error, or API_FAIL if it has none.
                            getLocalUserHelper().logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // A null token pair from refreshTokens ends in LOGGED_OUT.
                    if (refreshed == null) {
                        apolloCall.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                apolloCall.operation.name()
            }
            apolloCall.operation.name()
            // Repeat the request with the refreshed tokens
            val retryCall = apolloCall.copy()
            // Failures of the retry propagate directly, so an expired token here triggers no
            // second refresh.
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                CompleteProfile.Data::class.qualifiedName
                retryError.toString()
                retryError.localizedMessage
                retryError.cause.toString()
                retryError.cause?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val data = response.data
            if (data == null) {
                CompleteProfile.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            CompleteProfile.Data::class.qualifiedName
            return data
        }
    }

}
