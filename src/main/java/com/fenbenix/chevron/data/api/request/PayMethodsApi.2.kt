package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.ContinueLinkPlccP97
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PlccOtpChannel
import com.fenbenix.chevron.model.getBeType
import com.fenbenix.chevron.model.toApi
import com.fenbenix.chevron.type.ContinueLinkPlccInput
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toDomain
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PayMethodsApi : BaseFenbenixApi() {

    suspend fun continueLinkPlccP97(
        correlationId: String,
        phone: String,
        channel: PlccOtpChannel,
        cardType: PayMethodType
    ) {
        val client = apolloClient
        val delivery = channel.toP97()
        val beType = cardType.getBeType()
        val location = LocationHelper.getLocation()
        val input = ContinueLinkPlccInput(
            phone,
            correlationId,
            beType,
            delivery,
            Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(location?.toDomain()?.toApi())
        )
        val call = client.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(ContinueLinkPlccP97(input))

        // Maps a transport failure to the matching FenbenixException
        fun toFenbenixException(e: ApolloException): FenbenixException =
            if (e is ApolloNetworkException) {
                // An unverified TLS peer is reported as a pinning failure rather than a plain
                // network failure.
                if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                else FenbenixException.NETWORK_FAIL
            } else {
                FenbenixException.API_FAIL
            }

        fun toData(response: ApolloResponse<ContinueLinkPlccP97.Data>): ContinueLinkPlccP97.Data {
            val errors = response.errors
            // GraphQL errors take precedence over any data that came with them.
            if (!errors.isNullOrEmpty()) throw FenbenixErrorParser.getFenbenixException(errors)
            val data = response.data
            ContinueLinkPlccP97.Data::class.qualifiedName
            if (data == null) throw FenbenixException.API_FAIL
            return data
        }

        suspend fun execute(): ContinueLinkPlccP97.Data {
            val response = try {
                call.execute()
            } catch (e: ApolloException) {
                // yield throws if the caller was cancelled, so cancellation wins over the mapped
                // error.
                yield()
                ContinueLinkPlccP97.Data::class.qualifiedName
                e.toString()
                e.localizedMessage
                e.cause.toString()
                e.cause?.localizedMessage
                throw toFenbenixException(e)
            }
            yield()
            return toData(response)
        }

        val data = try {
            // Wait for a token refresh that is already running
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock { call.operation.name() }
                call.operation.name()
            }
            execute()
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                when {
                    error.isLogOutError -> {
                        error.toString()
                        localUserHelper.logOut(error)
                        throw e
                    }
                    error.isAuthTokenExpiredError -> {
                        error.toString()
                        tokenExpired = true
                    }
                    else -> error.toString()
                }
            }
            // Only an expired-token error leads to a retry. A logout error found first in the list
            // logs the user out and is rethrown, even if an expired-token error is also present.
            if (!tokenExpired) throw e

            // Refresh the tokens once (or wait for the running refresh), then retry the call
            call.operation.name()
            // If another coroutine holds the lock, this only waits for its refresh and does not
            // refresh a second time.
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock { call.operation.name() }
            } else {
                call.operation.name()
                updateTokenMutex.withLock {
                    val tokens = localUserHelper.refreshTokens()
                    // A null refresh result ends the session as LOGGED_OUT with no retry.
                    if (tokens == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                    try {
                        // Saving runs under NonCancellable so that cancelling the caller cannot
                        // leave refreshed tokens unsaved after the old ones were used up.
                        withContext(NonCancellable) { localUserHelper.saveTokens(tokens) }
                    } catch (error: FenbenixException) {
                        error.toString()
                        // If saving fails, logout uses the first error, or API_FAIL when the
                        // exception carries no errors.
                        localUserHelper.logOut(error.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw error
                    }
                }
                call.operation.name()
            }
            call.operation.name()
            // The retry runs once, on a copy of the call. If it fails with another expired-token
            // error, toData throws and nothing retries again.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (error: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(ContinueLinkPlccP97.Data::class.java, error)
                    ?.localizedMessage
                throw toFenbenixException(error)
            }
            yield()
            toData(response)
        }

        // A missing result and success = false both become API_FAIL.
        data.continueLinkPlcc?.let { operationString ->
            if (!operationString.success) throw FenbenixException.API_FAIL
        } ?: throw FenbenixException.API_FAIL
    }

}
