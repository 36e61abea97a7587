package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.ReceiptSummaries
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.ReceiptSummary
import com.fenbenix.chevron.type.ReceiptSummariesInput
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PumpApi : BaseFenbenixApi() {
    suspend fun requestReceiptSummaries(from: Date?, to: Date?, limit: Int?, offset: Int?): List<ReceiptSummary> {
        // Null arguments become Absent, so they are left out of the input instead of being sent as
        // null.
        val query = ReceiptSummaries(
            ReceiptSummariesInput(
                Optional.presentIfNotNull(from),
                Optional.presentIfNotNull(to),
                Optional.presentIfNotNull(limit),
                Optional.presentIfNotNull(offset)
            )
        )
        val call = apolloClient.query(query)

        val data = try {
            if (updateTokenMutex.isLocked) {
                // Another request is refreshing the token: wait for it before executing
                call.operation.name()
                // The empty body only waits for a running token refresh to release the lock before
                // the query runs.
                updateTokenMutex.withLock {
                    call.operation.name()
                }
                call.operation.name()
                val response = try {
                    call.execute()
                } catch (e: ApolloException) {
                    yield()
                    ReceiptSummaries.Data::class.qualifiedName
                    e.toString()
                    e.localizedMessage
                    e.cause.toString()
                    e.cause?.localizedMessage
                    throw if (e is ApolloNetworkException) {
                        // A network failure caused by an unverified peer maps to
                        // SSL_PINNING_ERROR; other Apollo failures map to NETWORK_FAIL or
                        // API_FAIL.
                        if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                        else FenbenixException.NETWORK_FAIL
                    } else {
                        FenbenixException.API_FAIL
                    }
                }
                yield()
                val errors = response.errors
                // GraphQL errors win even if partial data came back.
                if (!errors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
                val responseData = response.data ?: run {
                    ReceiptSummaries.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                ReceiptSummaries.Data::class.qualifiedName
                responseData
            } else {
                val response = try {
                    call.execute()
                } catch (e: ApolloException) {
                    yield()
                    ReceiptSummaries.Data::class.qualifiedName
                    e.toString()
                    e.localizedMessage
                    e.cause.toString()
                    e.cause?.localizedMessage
                    throw if (e is ApolloNetworkException) {
                        if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                        else FenbenixException.NETWORK_FAIL
                    } else {
                        FenbenixException.API_FAIL
                    }
                }
                yield()
                val errors = response.errors
                if (!errors.isNullOrEmpty()) {
                    throw FenbenixErrorParser.getFenbenixException(errors)
                }
                val responseData = response.data ?: run {
                    ReceiptSummaries.Data::class.qualifiedName
                    throw FenbenixException.API_FAIL
                }
                ReceiptSummaries.Data::class.qualifiedName
                responseData
            }
        } catch (e: FenbenixException) {
            var tokenExpired = false
            for (error in e.errors) {
                // A log-out error anywhere in the list ends handling at once, even if an
                // expired-token error came earlier in the list.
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
            // Only an expired-token error leads to a refresh and retry; every other error is
            // rethrown unchanged.
            if (!tokenExpired) {
                throw e
            }

            // Refresh the token once (or wait for a running refresh), then retry the call
            call.operation.name()
            // If another coroutine holds the lock, it is already refreshing: waiting for it to
            // release is enough, and this call does not refresh a second time.
            if (updateTokenMutex.isLocked) {
                call.operation.name()
                updateTokenMutex.withLock {
                    call.operation.name()
                }
            } else {
                call.operation.name()
                updateTokenMutex.withLock {
                    val refreshed = localUserHelper.getTokensPair()?.let { tokens ->
                        try {
                            // NonCancellable lets the refresh finish even if the caller is
                            // cancelled, so a token pair that has started refreshing is not left
                            // half-updated.
                            withContext(NonCancellable) {
                                refreshTokens(tokens)
                            }
                        } catch (refreshError: FenbenixException) {
                            refreshError.toString()
                            // A failed refresh logs the user out with its first error, or with
                            // API_FAIL when it carries none.
                            localUserHelper.logOut(refreshError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                            throw refreshError
                        }
                        Unit
                    }
                    // A null result means no stored tokens, so the call cannot be retried and
                    // fails as logged out.
                    if (refreshed == null) {
                        call.operation.name()
                        throw FenbenixException.LOGGED_OUT
                    }
                }
                call.operation.name()
            }
            call.operation.name()

            // The retry runs once. Errors it throws leave through this catch block, so they never
            // trigger another refresh.
            val retryCall = call.copy()
            val response = try {
                retryCall.execute()
            } catch (retryError: ApolloException) {
                yield()
                ReceiptSummaries.Data::class.qualifiedName
                retryError.toString()
                retryError.localizedMessage
                retryError.cause.toString()
                retryError.cause?.localizedMessage
                throw if (retryError is ApolloNetworkException) {
                    if (retryError.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            val responseData = response.data ?: run {
                ReceiptSummaries.Data::class.qualifiedName
                throw FenbenixException.API_FAIL
            }
            ReceiptSummaries.Data::class.qualifiedName
            responseData
        }

        // A missing summaries object or receipts list gives an empty list.
        return data.getReceiptSummaries?.receipts.orEmpty().map { receipt -> ReceiptSummary(receipt.receiptSummary) }
    }
}
