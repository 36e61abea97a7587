package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fenbenix.chevron.SendThanksEmail
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.chevLog
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Bridges the SendThanksEmail Apollo call to a suspended coroutine. The continuation is resumed at
 * most once per callback, with either the data or a FenbenixException.
 */
class SendThanksEmailCallback1(private val continuation: CancellableContinuation<SendThanksEmail.Data>): ApolloCall.Callback<SendThanksEmail.Data>() {
    override fun onFailure(e: ApolloException) {
        // Cancelled or already-resumed continuations are left alone, since a second resume throws.
        if (continuation.isActive) {
            chevLog(buildString { append("ERROR in apollo:\n  Expected: ")
                append(SendThanksEmail.Data::class.java.simpleName)
                append("\n  ")
                append(e)
                append(": ")
                append("\n  cause: ")
                append(e.cause)
                append(": ")
                append(e.cause?.localizedMessage)
            })
            //get the appropriate error
            val fenbenixThrowable = when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
                else -> FenbenixException.API_FAIL
            }
            // The SSL_PINNING_ERROR case needs both conditions: a network exception whose cause is
            // SSLPeerUnverifiedException. Any non-network ApolloException is API_FAIL.
            continuation.resumeWithException( fenbenixThrowable)
        }
    }

    override fun onResponse(response: Response<SendThanksEmail.Data>) {
        if (continuation.isActive) {
            //if there are one or more errors, fail with error type
            if (!response.errors.isNullOrEmpty()) {
                // Even when data came back, any GraphQL error fails the call, and FenbenixErrorParser
                // picks the exception type.
                chevLog("ERROR:\n  Expected: ${SendThanksEmail.Data::class.java.simpleName}\n  ${response.errors}")
                continuation.resumeWithException(FenbenixErrorParser.getFenbenixException(response.errors))
                //else check data
            } else {
                response.data?.let {dataPacket ->
                    //success: return data to continuation
                    chevLog("Expected: ${SendThanksEmail.Data::class.java.simpleName}\n  CALL OK, no errors")
                    // A throw from resume is rewrapped as a FenbenixException rather than propagating
                    // out of onResponse.
                    runCatching {
                        continuation.resume(dataPacket)
                    }.onFailure {
                        continuation.resumeWithException( FenbenixException(it))
                    }
                } ?: kotlin.run {
                    //fail: return error of fenbenix type
                    chevLog(
                        "Expected: ${SendThanksEmail.Data::class.java.simpleName}\n  ERROR: response has no data")
                    // Null data with an empty or null error list still fails, as API_FAIL.
                    continuation.resumeWithException(FenbenixException.API_FAIL)
                }
            }
        }
    }
}
