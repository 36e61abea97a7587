package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.FinalizeLinkPlccP97
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.getBeType
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.FinalizeLinkPlccInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLocationModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import javax.net.ssl.SSLPeerUnverifiedException

class PayMethodsApi : BaseFenbenixApi() {

    suspend fun finalizeLinkPlccP97(otp: String, cardData: PlccData): PayMethod {
        // Location is sent only when a last known location exists; otherwise it is absent.
        val mutation = FinalizeLinkPlccP97(
            FinalizeLinkPlccInput(
                otp,
                cardData.correlationId,
                cardData.cardType.getBeType(),
                Optional.presentIfNotNull(LocationHelper.getLastKnownLocation()?.toLocationModel()?.toApi())
            )
        )
        val call = apolloClient.mutation(mutation)

        // Executes the call and maps transport and GraphQL errors to FenbenixException
        suspend fun fetchData(apolloCall: ApolloCall<FinalizeLinkPlccP97.Data>): FinalizeLinkPlccP97.Data {
            val response = try {
                apolloCall.execute()
            } catch (e: ApolloException) {
                // yield() rethrows a pending cancellation instead of letting it turn into a
                // FenbenixException.
                yield()
                throw when (e) {
                    is ApolloNetworkException -> if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR else FenbenixException.NETWORK_FAIL
                    else -> FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }

            // A response with neither errors nor data counts as API_FAIL.
            return response.data ?: throw FenbenixException.API_FAIL
        }

        val data = try {
            // Wait for a token refresh that is already running
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // An empty withLock only suspends until the current holder releases the lock; it
                // holds nothing.
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            fetchData(call)
        } catch (e: FenbenixException) {
            var tokenExpired = false
            // A logout error wins over an expired token: the first one found logs the user out and
            // rethrows.
            for (error in e.errors) {
                if (error.isLogOutError()) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError()) {
                    tokenExpired = true
                }
            }
            if (!tokenExpired) {
                throw e
            }

            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Another request refreshes the tokens, just wait for it
                BaseFenbenixApi.updateTokenMutex.withLock { }
            } else {
                BaseFenbenixApi.updateTokenMutex.withLock {
                    // A failed refresh ends with LOGGED_OUT, and the call is not retried.
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets tokens that were already refreshed be saved even if
                        // the caller is cancelled during the save.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (saveError: FenbenixException) {
                        // API_FAIL is the logout reason when the save error has no errors.
                        localUserHelper.logOut(saveError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw saveError
                    }
                }
            }

            // Retry once with the refreshed tokens
            fetchData(call.copy())
        }

        // A missing pay method, or one that PayMethod.fromApi rejects, is reported as API_FAIL.
        val bePayMethod = data.finalizeLinkPlcc?.bePayMethod ?: throw FenbenixException.API_FAIL
        return PayMethod.fromApi(bePayMethod, localUserHelper.prefs.getLoggedInState()) ?: throw FenbenixException.API_FAIL
    }

}
