package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.AcceptPolicy
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.apollographql.apollo3.ApolloClient
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AuthApi(apolloClient: ApolloClient, localUserHelper: LocalUserHelper) :
    BaseFenbenixApi(apolloClient, localUserHelper) {
    /**
     * Sends AcceptPolicy; on an expired auth token it refreshes the tokens and retries once, and a
     * second failure is thrown.
     */
    suspend fun acceptPolicy() {
        val call = apolloClient.mutation(AcceptPolicy())
        val data = try {
            // Wait until a running token update has finished
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield() rethrows cancellation, so a cancelled caller never sees a mapped network
                // error.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)

            response.data ?: throw FenbenixException.API_FAIL
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A logout error wins over token expiry wherever it appears in the list.
                if (error.isLogOutError) {
                    localUserHelper.logout(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) throw e

            // Only one coroutine refreshes; the others wait for it, then retry.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // A null refresh result means the session can no longer be renewed.
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Saving the refreshed tokens finishes even if the caller is cancelled.
                        withContext(NonCancellable) {
                            localUserHelper.updateTokens(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        // An empty error list falls back to API_FAIL for the logout reason.
                        localUserHelper.logout(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }

            // Retry the request with the refreshed tokens
            val retryResponse = try {
                call.copy().execute()
            } catch (retryError: ApolloException) {
                yield()
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val retryErrors = retryResponse.errors
            if (!retryErrors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(retryErrors)

            retryResponse.data ?: throw FenbenixException.API_FAIL
        }

        // A null result counts as a failure, like false.
        if (data.acceptPrivacyPolicy != true) {
            throw FenbenixException.API_FAIL
        }
    }
}
