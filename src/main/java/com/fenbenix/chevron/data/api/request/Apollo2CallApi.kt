package com.fenbenix.chevron.data.api.request

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo3.api.Error
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.chevLog
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs one call of the older screens' operations (Apollo 2 classes) and hands back its data, or
 * throws what callApi throws for the Apollo 3 ones: the FenbenixException of the GraphQL errors,
 * API_FAIL for an answer without data, NETWORK_FAIL or SSL_PINNING_ERROR for a failed transport.
 * onCancel runs when the calling coroutine is cancelled first; the call is cancelled with it.
 */
suspend fun <T> ApolloCall<T>.callApi(onCancel: () -> Unit = {}): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation {
        cancel()
        onCancel()
    }
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onFailure(e: ApolloException) {
            if (!continuation.isActive) return
            chevLog("ERROR in apollo: $e, cause: ${e.cause}")
            continuation.resumeWithException(
                when {
                    e !is ApolloNetworkException -> FenbenixException.API_FAIL
                    e.cause is SSLPeerUnverifiedException -> FenbenixException.SSL_PINNING_ERROR
                    else -> FenbenixException.NETWORK_FAIL
                }
            )
        }

        override fun onResponse(response: Response<T>) {
            if (!continuation.isActive) return
            val errors = response.errors
            val data = response.data
            when {
                // Errors win over data, so partial data alongside errors fails the call.
                !errors.isNullOrEmpty() -> continuation.resumeWithException(
                    FenbenixErrorParser.getFenbenixException(errors.map {
                        @Suppress("UNCHECKED_CAST")
                        Error(it.message.orEmpty(), null, null, it.customAttributes["extensions"] as? Map<String, Any?>, null)
                    })
                )
                data == null -> continuation.resumeWithException(FenbenixException.API_FAIL)
                else -> continuation.resume(data)
            }
        }
    })
}
