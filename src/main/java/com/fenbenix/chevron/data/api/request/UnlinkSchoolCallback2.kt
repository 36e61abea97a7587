/*
 * Resolves a suspended coroutine from the Apollo callback of an UnlinkSchool call. Transport-level
 * failures arrive through onFailure and are reduced to a FenbenixException chosen by exception
 * class and cause. Parsed responses arrive through onResponse, which checks GraphQL errors first
 * and the presence of data second. Only a response with no errors and non-null data resumes the
 * coroutine normally. Both paths do nothing once the continuation is no longer active.
 */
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
 * Bridges the UnlinkSchool callback to a coroutine. Each outcome resumes the continuation once,
 * with the data or a FenbenixException.
 */
class UnlinkSchoolCallback2(private val continuation: CancellableContinuation<UnlinkSchool.Data>):ApolloCall.Callback<UnlinkSchool.Data>() {
    override fun onFailure(e: ApolloException) {
        // A cancelled or already completed continuation is not active, so this guard turns a late
        // or repeated callback into a no-op.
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
            // An SSLPeerUnverifiedException cause inside an ApolloNetworkException gives
            // SSL_PINNING_ERROR. Other network causes give NETWORK_FAIL, and any non-network
            // ApolloException gives API_FAIL.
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
            // Errors are checked before data, so a response carrying both still fails.
            if (!response.errors.isNullOrEmpty()) {
                chevLog("ERROR:\n  Expected: ${UnlinkSchool.Data::class.java.simpleName}\n  ${response.errors}")
                // The exception type is left to FenbenixErrorParser, which receives the full
                // non-empty error list.
                continuation.resumeWithException(FenbenixErrorParser.getFenbenixException(response.errors))
            } else {
                // A null data field with no errors falls through to the elvis branch below instead
                // of resuming with null.
                response.data?.let {dataPacket ->
                    chevLog("Expected: ${UnlinkSchool.Data::class.java.simpleName}\n  CALL OK, no errors")
                    // If resume throws, the exception is wrapped in FenbenixException and handed to
                    // resumeWithException.
                    runCatching {
                        continuation.resume(dataPacket)
                    }.onFailure {
                        continuation.resumeWithException(FenbenixException(it))
                    }
                } ?: kotlin.run {
                    chevLog(
                        "Expected: ${UnlinkSchool.Data::class.java.simpleName}\n  ERROR: response has no data")
                    // A response with no data and no errors is reported as API_FAIL.
                    continuation.resumeWithException(FenbenixException.API_FAIL)
                }
            }
        }
    }
}
