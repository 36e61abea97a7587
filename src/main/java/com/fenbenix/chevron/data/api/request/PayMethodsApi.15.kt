package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.StartLinkPlccP97
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.getBeType
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.StartLinkPlccInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLocationModel
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {

    suspend fun startLinkPlccP97(encryptedCardDara: String, cid : String? = null, type : PayMethodType, logPayload : String? = null) : StartLinkPlccP97.StartLinkPlcc {
        // Maps a transport failure to the matching API error
        fun ApolloException.toFenbenixException(): FenbenixException =
            if (this is ApolloNetworkException) {
                if (cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
            } else {
                FenbenixException.API_FAIL
            }

        fun ApolloResponse<StartLinkPlccP97.Data>.dataOrThrow(): StartLinkPlccP97.Data {
            val responseErrors = errors
            // GraphQL errors take precedence even when data is also present.
            if (!responseErrors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(responseErrors)
            }
            return data ?: throw FenbenixException.API_FAIL
        }

        val apolloClient = getApolloClient()
        // cid and location are omitted when null, and dbgInfo falls back to an empty string.
        val request = StartLinkPlccP97(
            input = StartLinkPlccInput(
                encryptedCardData = encryptedCardDara,
                cid = Optional.presentIfNotNull(cid),
                dbgInfo = logPayload ?: "",
                type =  type.getBeType(),
                location = Optional.presentIfNotNull(LocationHelper.getLastKnownLocation()?.toLocationModel()?.toApi())
            )
        )
        val call = apolloClient.mutation(request)
        val updateTokenMutex = BaseFenbenixApi.updateTokenMutex
        val data = try {
            // Waits for a running refresh so the request is not sent with tokens that are being
            // replaced.
            if (updateTokenMutex.isLocked) {
                // Wait until the running token refresh has finished
                updateTokenMutex.withLock { }
            }
            val response = try {
                call.execute()
            } catch (e : ApolloException) {
                // yield throws if the coroutine was cancelled during the call, so a cancelled
                // caller gets that instead of a mapped error.
                yield()
                throw e.toFenbenixException()
            }
            yield()
            response.dataOrThrow()
        } catch (e : FenbenixException) {
            // A log-out error anywhere in the list wins: the user is logged out and the error is
            // rethrown without a refresh. Otherwise any expired-token error triggers one refresh.
            var tokenExpired = false
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    tokenExpired = false
                    break
                }
                if (error.isAuthTokenExpiredError) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }
            // If another request holds the lock, this one only waits and then retries with the
            // tokens that request saved.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // Once tokens are refreshed, cancelling the caller cannot interrupt saving
                        // them.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (refreshError : FenbenixException) {
                        // A failed save logs the user out, using API_FAIL when the exception
                        // carries no errors.
                        localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw refreshError
                    }
                }
            }
            // Retry the request with the refreshed tokens
            val retryCall = call.copy()
            // This retry happens only once. Any failure here propagates without another refresh.
            val response = try {
                retryCall.execute()
            } catch (retryError : ApolloException) {
                yield()
                throw retryError.toFenbenixException()
            }
            yield()
            response.dataOrThrow()
        }
        return data.startLinkPlcc ?: throw FenbenixException.API_FAIL
    }
}
