package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fenbenix.chevron.LinkSchool
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.chevLog
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Turns Apollo's callback into the result of a suspended coroutine. Each path resumes the
 * continuation at most once, either with the data or with a FenbenixException.
 */
class LinkSchoolCallback2(private val continuation: CancellableContinuation<LinkSchool.Data>):ApolloCall.Callback<LinkSchool.Data>() {
    override fun onFailure(e: ApolloException) {
        // Does nothing once the coroutine is cancelled or already resumed, because resuming twice
        // throws.
        if (continuation.isActive) {
            chevLog(buildString { append("ERROR in apollo:\n  Expected: ")
                append(LinkSchool.Data::class.java.simpleName)
                append("\n  ")
                append(e)
                append(": ")
                append("\n  cause: ")
                append(e.cause)
                append(": ")
                append(e.cause?.localizedMessage)
            })
            // A network failure caused by SSLPeerUnverifiedException becomes SSL_PINNING_ERROR.
            // Other network failures become NETWORK_FAIL, and any other ApolloException becomes
            // API_FAIL.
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

    override fun onResponse(response: Response<LinkSchool.Data>) {
        if (continuation.isActive) {
            //if there are one or more errors, fail with error type
            if (!response.errors.isNullOrEmpty()) {
                // Errors are checked before data, so a response with partial data plus errors
                // still fails.
                chevLog("ERROR:\n  Expected: ${LinkSchool.Data::class.java.simpleName}\n  ${response.errors}")
                continuation.resumeWithException(FenbenixErrorParser.getFenbenixException(response.errors))
            //else check data
            } else {
                response.data?.let {dataPacket ->
                    //success: return data to continuation
                    chevLog("Expected: ${LinkSchool.Data::class.java.simpleName}\n  CALL OK, no errors")
                    // If resume throws, the failure is wrapped in a FenbenixException and handed to
                    // the continuation instead of escaping into Apollo's callback.
                    runCatching {
                        continuation.resume(dataPacket)
                    }.onFailure {
                        continuation.resumeWithException(FenbenixException(it))
                    }
                } ?: kotlin.run {
                    //fail: return error of fenbenix type
                    chevLog(
                        "Expected: ${LinkSchool.Data::class.java.simpleName}\n  ERROR: response has no data")
                    // A response with no errors and no data is treated as a generic API failure.
                    continuation.resumeWithException(FenbenixException.API_FAIL)
                }
            }
        }
    }
}
