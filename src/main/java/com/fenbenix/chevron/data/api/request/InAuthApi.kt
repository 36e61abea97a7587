/*
 * Runs the SigFiles and InAuthReg GraphQL queries through the Apollo client inherited from
 * BaseFenbenixApi, and each method returns one non-blank string taken from its response. Both
 * methods take the same path. They wait out any token refresh held on updateTokenMutex, then
 * execute the query. Next they turn transport failures and GraphQL errors into FenbenixException.
 * On an expired-token error they refresh the tokens under the mutex and run the query one more
 * time. Log-out errors and failed refreshes log the local user out through LocalUserHelper before
 * rethrowing. Callers that find the mutex locked wait for the running refresh instead of starting
 * their own.
 */
package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.InAuthReg
import com.fenbenix.chevron.SigFiles
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.user.LocalUserHelper
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class InAuthApi(
    apolloClient: ApolloClient,
    localUserHelper: LocalUserHelper
) : BaseFenbenixApi(apolloClient,
    localUserHelper
) {

    /**
     * Sends SigFiles once and, after an expired-token error, once more with refreshed tokens.
     * Returns the non-blank encryptedBody or throws a FenbenixException.
     */
    suspend fun getSigFiles(sigPayload: String): String {
        // The built call is kept so that the retry can run a copy of the same query after the
        // tokens change.
        val call = apolloClient.query(SigFiles(sigPayload))
        val data = try {
            // An empty withLock only suspends until the current holder releases the mutex, so the
            // first attempt goes out with tokens that have already been refreshed.
            if (updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                // Network failures caused by SSLPeerUnverifiedException map to SSL_PINNING_ERROR,
                // other network failures map to NETWORK_FAIL, and any other ApolloException maps
                // to API_FAIL; the yield before it makes a cancelled coroutine end with
                // cancellation rather than a mapped error.
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val error = response.errors
            // A response that carries any GraphQL errors fails even when data is present, and the
            // parser turns those errors into a FenbenixException that the catch below inspects.
            if (!error.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(error)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (fenbenixException: FenbenixException) {
            // Every FenbenixException from the first attempt lands here, including the API_FAIL
            // thrown for missing data.
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                // A log-out error takes priority wherever it sits. For example, errors [expired,
                // logOut] set tokenExpired on the first entry, then log out and rethrow on the
                // second.
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            // Errors that are not about an expired token are rethrown unchanged and are never
            // retried.
            if (!tokenExpired) {
                throw fenbenixException
            }
            // The lock check and withLock are two separate steps, so two callers that both find
            // the mutex free will each run a refresh, one after the other.
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // With no stored tokens there is nothing to refresh, so LOGGED_OUT is thrown
                    // while the mutex is held and withLock releases it.
                    val tokensPair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refresh finish even if this caller is cancelled,
                        // so callers waiting on the mutex do not find the tokens half-updated.
                        withContext(NonCancellable) {
                            refreshToken(tokensPair)
                        }
                    } catch (e: FenbenixException) {
                        // A failed refresh logs the user out with its first error, or with
                        // API_FAIL when the exception carries no errors.
                        localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw e
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryResponse = try {
                // The retry sits outside the outer try, so its errors are thrown directly. Another
                // expired-token error or a log-out error on this attempt gets no refresh and no
                // logout.
                call.copy().execute()
            } catch (e: ApolloException) {
                yield()
                // This happens before the exception is mapped, with the query's Data class and the
                // raw ApolloException.
                RequestErrors.causeOf(SigFiles.Data::class.java, e)
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val error = retryResponse.errors
            if (!error.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(error)
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }
        // A missing getSigfiles field, a null body and a blank body all end in API_FAIL, which
        // keeps the documented non-blank return.
        val encryptedBody = data.getSigfiles?.encryptedBody
        if (encryptedBody.isNullOrBlank()) {
            throw FenbenixException.API_FAIL
        }
        return encryptedBody
    }

    /**
     * Follows the same single-refresh, single-retry flow as getSigFiles for the InAuthReg query
     * and returns its non-blank inAuthPayload. Otherwise it throws a FenbenixException, logging
     * the user out first on log-out errors and failed refreshes.
     */
    suspend fun inAuthRegister(regPayload: String): String {
        val call = apolloClient.query(InAuthReg(regPayload))
        val data = try {
            if (updateTokenMutex.isLocked) {
                // Wait until a running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val error = response.errors
            if (!error.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(error)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (fenbenixException: FenbenixException) {
            var tokenExpired = false
            for (error in fenbenixException.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw fenbenixException
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw fenbenixException
            }
            // The same wait-or-refresh choice as in getSigFiles. Both methods share
            // updateTokenMutex, so a refresh started by either one makes the other wait.
            if (updateTokenMutex.isLocked) {
                // Another call is already refreshing the tokens, wait for it
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokensPair = localUserHelper.getTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        withContext(NonCancellable) {
                            refreshToken(tokensPair)
                        }
                    } catch (e: FenbenixException) {
                        localUserHelper.logOut(e.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw e
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryResponse = try {
                call.copy().execute()
            } catch (e: ApolloException) {
                yield()
                RequestErrors.causeOf(InAuthReg.Data::class.java, e)
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val error = retryResponse.errors
            if (!error.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(error)
            }
            retryResponse.data ?: throw FenbenixException.API_FAIL
        }
        // As with encryptedBody, a missing inAuthRegister field, a null payload and a blank
        // payload all end in API_FAIL.
        val inAuthPayload = data.inAuthRegister?.inAuthPayload
        if (inAuthPayload.isNullOrBlank()) {
            throw FenbenixException.API_FAIL
        }
        return inAuthPayload
    }
}
