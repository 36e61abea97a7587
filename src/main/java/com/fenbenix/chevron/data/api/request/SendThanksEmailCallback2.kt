/*
 * Turns the outcome of an Apollo SendThanksEmail call into the result of the suspended coroutine
 * that owns the continuation. Apollo calls either onFailure with an ApolloException or onResponse
 * with a parsed response, and both return without doing anything once the coroutine is no longer
 * active. onFailure maps the exception to one of three FenbenixException values. onResponse fails
 * on any GraphQL error, fails with API_FAIL when data is null, and otherwise resumes with the
 * data.
 */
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
 * Adapts the SendThanksEmail callback to a coroutine. Every outcome ends in one resume, with data
 * or with a FenbenixException.
 */
class SendThanksEmailCallback2(private val continuation: CancellableContinuation<SendThanksEmail.Data>):ApolloCall.Callback<SendThanksEmail.Data>(){
    override fun onFailure(e: ApolloException) {
        // The isActive check skips all work when the coroutine was cancelled or has already
        // completed, so a late callback does not try to resume it again.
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
            // Only an ApolloNetworkException whose cause is SSLPeerUnverifiedException becomes
            // SSL_PINNING_ERROR. A network exception with any other cause, or with a null cause,
            // gives NETWORK_FAIL, and every other ApolloException gives API_FAIL.
            val fenbenixThrowable = when (e) {
                is ApolloNetworkException -> when (e.cause) {
                    is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
                else -> FenbenixException.API_FAIL
            }
            continuation.resumeWithException( fenbenixThrowable)
        }
    }

    override fun onResponse(response: Response<SendThanksEmail.Data>) {
        if (continuation.isActive) {
            // isNullOrEmpty treats a null list and an empty list alike, so only a list with at
            // least one error takes this branch.
            if (!response.errors.isNullOrEmpty()) {
                chevLog("ERROR:\n  Expected: ${SendThanksEmail.Data::class.java.simpleName}\n  ${response.errors}")
                // The whole error list goes to FenbenixErrorParser, which picks the exception
                // type, and any data in the same response is dropped.
                continuation.resumeWithException(FenbenixErrorParser.getFenbenixException(response.errors))
            } else {
                response.data?.let {dataPacket ->
                    chevLog("Expected: ${SendThanksEmail.Data::class.java.simpleName}\n  CALL OK, no errors")
                    // Any exception thrown by resume is wrapped in FenbenixException and passed to
                    // resumeWithException.
                    runCatching {
                        continuation.resume(dataPacket)
                    }.onFailure {
                        continuation.resumeWithException(FenbenixException(it))
                    }
                } ?: kotlin.run {
                    chevLog(
                        "Expected: ${SendThanksEmail.Data::class.java.simpleName}\n  ERROR: response has no data")
                    // A response with neither errors nor data resumes with API_FAIL, the same
                    // value onFailure uses for non-network Apollo exceptions.
                    continuation.resumeWithException(FenbenixException.API_FAIL)
                }
            }
        }
    }
}
