package com.fenbenix.chevron.data.api.request

import com.fenbenix.chevron.data.api.exception
import com.fenbenix.chevron.data.api.executeCatching
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.fenbenix.chevron.UnlinkSchool
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.chevLog
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Connects the UnlinkSchool Apollo callback to a suspended coroutine. It resumes the continuation
 * at most once, with the data or a FenbenixException.
 */
class UnlinkSchoolCallback1(private val continuation: CancellableContinuation<UnlinkSchool.Data>):ApolloCall.Callback<UnlinkSchool.Data>() {
    override fun onFailure(e: ApolloException) {
        // Skipped when the coroutine was cancelled or already resumed, since resuming twice
        // throws.
        if (continuation.isActive) {
            chevLog(buildString { append("ERROR in apollo:\n  Expected: ")
                append(UnlinkSchool.Data::class.java.simpleName)
                append("\n  ")
                append(e)
                append(": ")
                append("\n  cause: ")
                append(e.cause)
                append(": ")
                append(e.cause?.localizedMessage)
            })
            // Only a network exception caused by SSLPeerUnverifiedException maps to
            // SSL_PINNING_ERROR. Other network causes map to NETWORK_FAIL, and other Apollo
            // failures map to API_FAIL.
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

    override fun onResponse(response: Response<UnlinkSchool.Data>) {
        if (continuation.isActive) {
            //if there are one or more errors, fail with error type
            if (!response.errors.isNullOrEmpty()) {
                chevLog("ERROR:\n  Expected: ${UnlinkSchool.Data::class.java.simpleName}\n  ${response.errors}")
                // Errors take priority over data, so partial data alongside errors is discarded.
                continuation.resumeWithException(FenbenixErrorParser.getFenbenixException(response.errors))
                //else check data
            } else {
                response.data?.let {dataPacket ->
                    //success: return data to continuation
                    chevLog("Expected: ${UnlinkSchool.Data::class.java.simpleName}\n  CALL OK, no errors")
                    // An exception thrown by resume is caught and passed on as a wrapped
                    // FenbenixException instead of leaving the callback.
                    runCatching {
                        continuation.resume(dataPacket)
                    }.onFailure {
                        continuation.resumeWithException( FenbenixException(it))
                    }
                } ?: kotlin.run {
                    //fail: return error of fenbenix type
                    chevLog(
                        "Expected: ${UnlinkSchool.Data::class.java.simpleName}\n  ERROR: response has no data")
                    // Without errors or data there is nothing to return, so the call fails with
                    // API_FAIL.
                    continuation.resumeWithException(FenbenixException.API_FAIL)
                }
            }
        }
    }
}
