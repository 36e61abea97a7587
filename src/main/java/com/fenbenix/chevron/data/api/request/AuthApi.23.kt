package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.fenbenix.chevron.WalletReceipts
import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.ReceiptSummary
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

// One part of the AuthApi class. It holds the wallet receipts update: it runs the receipts query,
// maps its failures to FenbenixException, refreshes expired tokens and passes the summaries to the holder.
class AuthApi : BaseFenbenixApi() {
    suspend fun updateWalletReceipts() {
        suspend fun fetchReceipts(call: ApolloCall<WalletReceipts.Data>): WalletReceipts.Data {
            val apolloResponse = try {
                call.execute()
            } catch (e: ApolloException) {
                // If the coroutine was cancelled, yield throws CancellationException here, so a
                // cancellation is not reported as a network or API failure.
                yield()
                throw if (e is ApolloNetworkException) {
                    if (e.cause is SSLPeerUnverifiedException) FenbenixException.SSL_PINNING_ERROR
                    else FenbenixException.NETWORK_FAIL
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()
            val errors = apolloResponse.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            // A response with neither errors nor data counts as an API failure.
            return apolloResponse.data ?: throw FenbenixException.API_FAIL
        }

        val call = apolloClient.query(WalletReceipts())
        val response = try {
            if (BaseFenbenixApi.updateTokenMutex.isLocked) {
                // Wait until the running token update is done
                BaseFenbenixApi.updateTokenMutex.withLock { }
            }
            fetchReceipts(call)
        } catch (e: FenbenixException) {
            var isTokenExpired = false
            // A log-out error wins over an expired token in any position of the list, so no
            // refresh is tried then.
            for (error in e.errors) {
                if (error.isLogOutError) {
                    localUserHelper.logOut(error)
                    throw e
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            if (!isTokenExpired) {
                throw e
            }
            val mutex = BaseFenbenixApi.updateTokenMutex
            // While another request holds the mutex, wait for its refresh rather than refreshing
            // twice.
            if (mutex.isLocked) {
                // Another request is already updating the tokens
                mutex.withLock { }
            } else {
                mutex.withLock {
                    val tokens = localUserHelper.refreshTokens() ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refreshed tokens be saved even if the caller is
                        // cancelled after the refresh succeeded.
                        withContext(NonCancellable) {
                            localUserHelper.saveTokens(tokens)
                        }
                    } catch (updateError: FenbenixException) {
                        localUserHelper.logOut(updateError.errors.firstOrNull() ?: FenbenixError.API_FAIL)
                        throw updateError
                    }
                }
            }
            // The query is retried once; a second failure propagates unchanged.
            fetchReceipts(call.copy())
        }
        // Missing receipts update the holder with an empty list.
        ReceiptSummariesHolder.update(response.getReceiptSummaries?.receipts.orEmpty().map { ReceiptSummary((it.receiptSummary)) })
    }
}
