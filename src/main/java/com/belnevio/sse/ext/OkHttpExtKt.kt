/*
 * Turns OkHttp's blocking body read and callback API into suspending calls: awaitSuspend enqueues
 * the call, resumes with the response or IOException, and cancels the HTTP call when the coroutine
 * is cancelled.
 */
package com.belnevio.sse.ext

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

suspend fun ResponseBody.awaitBytes() = suspendCancellableCoroutine<ByteArray> { continuation ->
    try {
        // bytes() still runs on the caller's thread, so this call blocks while reading.
        continuation.resume(bytes())
    } catch (e: IOException) {
        continuation.resumeWithException(e)
    }
}
suspend fun Call.awaitSuspend(): Response {
    return suspendCancellableCoroutine { continuation ->
        enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Failures that arrive after cancellation are dropped instead of resuming the
                    // continuation.
                    if (continuation.isCancelled) return
                    continuation.resumeWithException(e)
                }
                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine was cancelled first, the lambda closes the undelivered
                    // response.
                    continuation.resume(response) { response.close() }
                }
            }
        )
        // Cancel the HTTP call when the coroutine is cancelled
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (e: Throwable) {
                e.bio()
            }
        }
    }
}
