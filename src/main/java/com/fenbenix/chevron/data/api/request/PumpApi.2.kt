package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.internal.gtm.ALK19ioLr7vr
import com.fenbenix.chevron.ReceiptDetails
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.model.Receipt
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class PumpApi : BaseFenbenixApi() {

    suspend fun requestReceipt(transactionId: String?, activityId: String?): Receipt {
        val query = ReceiptDetails(
            activityId = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(activityId),
            transactionId = Optional.CNxKQ3Cl4BqCWbRiVT5h1UAH(transactionId)
        )

        val call = getApolloClient().query(query)

        val data = try {
            // Wait for a running token refresh to finish before sending the request
            if (updateTokenMutex.isLocked) {
                updateTokenMutex.withLock { }
            }

            val response = try {
                call.execute()
            } catch (exception: ApolloException) {
                // yield throws if the coroutine was cancelled, so cancellation wins over the
                // mapped error.
                yield()
                throw if (exception is ApolloNetworkException) {
                    // An unverified SSL peer is reported as a pinning failure rather than a plain
                    // network failure.
                    if (exception.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        } catch (exception: FenbenixException) {
            var isTokenExpired = false
            for (error in exception.errors) {
                // A log-out error ends the user session at once and skips the token refresh, even
                // if other errors say the token expired.
                if (error.isLogOutError) {
                    getLocalUserHelper().logOut(error)
                    throw exception
                }
                if (error.isAuthTokenExpiredError) {
                    isTokenExpired = true
                }
            }
            // Only an expired auth token leads to a refresh and retry. Any other error is rethrown
            // as is.
            if (!isTokenExpired) {
                throw exception
            }

            // Only one coroutine refreshes. Others wait for the lock to be released and then retry
            // with whatever tokens it saved.
            if (updateTokenMutex.isLocked) {
                // Another request is already refreshing the tokens
                updateTokenMutex.withLock { }
            } else {
                updateTokenMutex.withLock {
                    // If no tokens come back from the refresh, the user is treated as logged out.
                    val tokens = getLocalUserHelper().refreshTokens()
                        ?: throw FenbenixException.LOGGED_OUT
                    try {
                        // NonCancellable lets the refreshed tokens be saved even if the caller is
                        // cancelled mid-save.
                        withContext(NonCancellable) {
                            getLocalUserHelper().saveTokens(tokens)
                        }
                    } catch (refreshException: FenbenixException) {
                        getLocalUserHelper().logOut(
                            refreshException.errors.firstOrNull() ?: FenbenixError.API_FAIL
                        )
                        throw refreshException
                    }
                }
            }

            // Retry the request once with the refreshed tokens
            val retryCall = call.copy()
            // Failures of this retry are not caught by the outer handler, so the request is
            // retried at most once.
            val response = try {
                retryCall.execute()
            } catch (apolloException: ApolloException) {
                yield()
                ALK19ioLr7vr.mH9a0HLaKGMK1AyjVBWYLIpIFX(ReceiptDetails.Data::class.java, apolloException)
                    ?.localizedMessage
                throw if (apolloException is ApolloNetworkException) {
                    if (apolloException.cause is SSLPeerUnverifiedException) {
                        FenbenixException.SSL_PINNING_ERROR
                    } else {
                        FenbenixException.NETWORK_FAIL
                    }
                } else {
                    FenbenixException.API_FAIL
                }
            }
            yield()

            val errors = response.errors
            if (!errors.isNullOrEmpty()) {
                throw FenbenixErrorParser.getFenbenixException(errors)
            }
            response.data ?: throw FenbenixException.API_FAIL
        }

        // A response without receipt details counts as an API failure.
        val details = data.getReceiptDetails ?: throw FenbenixException.API_FAIL
        return Receipt(details.receiptDetails)
    }

}
