/*
 * Sends a byte array to a server URL through the core network layer without blocking the caller,
 * then returns the response body, the response code, or a parsed payload. Each method creates its
 * own cached thread pool and submits one task. That task prepares a Looper on the worker thread
 * and uses runBlocking to wait there for the suspending send. sendBytes and sendUbaBytes return a
 * Future; sendObject reports through sendObjectCallback instead.
 */
package com.belnevio.tools

import android.os.Looper
import com.belnevio.InMobileException
import com.belnevio.sse.core.MMECore
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmSuppressWildcards
import kotlinx.coroutines.runBlocking

object MultipartRequestUtil {

    @JvmStatic
    fun sendBytes(data: ByteArray, serverUrl: String): Future<ByteArray?> {
        val executorService = Executors.newCachedThreadPool()
        // Future.get() yields null when the send produced no result; it does not throw in that
        // case.
        return executorService.submit<ByteArray?> {
            Looper.prepare()
            runBlocking {
                MMECore.getInstance().network.sendBytes(serverUrl, data).result?.data
            }
        }
    }

    @JvmStatic
    @Throws(InMobileException::class)
    fun sendObject(data: ByteArray, serverUrl: String, sendObjectCallback: sendObjectCallback) {
        val executorService = Executors.newCachedThreadPool()
        // The callback runs on this worker thread, not the caller's, so a receiver that updates
        // the UI must switch threads itself.
        executorService.submit<Unit> {
            Looper.prepare()
            runBlocking {
                MMECore.getInstance().network.sendBytes(serverUrl, data).let { result ->
                    if (result.isSuccess && result.result != null) {
                        // A response is parsed only when the send succeeded and its result is
                        // non-null; every other outcome reaches the callback as an error map.
                        MMECore.getInstance().mme.handlePayload(result.result!!.data).let { payload ->
                            if (payload.isSuccess) {
                                sendObjectCallback.onSendComplete(payload.result!!)
                            } else {
                                // Error maps have the keys ERROR, CODE and CAUSE. A value is null
                                // when the error, or its cause, is absent.
                                sendObjectCallback.onSendComplete(
                                    mapOf(
                                        "ERROR" to payload.error?.message,
                                        "CODE" to payload.error?.errorCode,
                                        "CAUSE" to payload.error?.cause?.message
                                    )
                                )
                            }
                        }
                    } else {
                        sendObjectCallback.onSendComplete(
                            mapOf(
                                "ERROR" to result.error?.message,
                                "CODE" to result.error?.errorCode,
                                "CAUSE" to result.error?.cause?.message
                            )
                        )
                    }
                }
            }
        }
    }

    @JvmStatic
    fun sendUbaBytes(data: ByteArray, serverUrl: String): Future<Int?> {
        val executorService = Executors.newCachedThreadPool()
        return executorService.submit<Int?> {
            Looper.prepare()
            runBlocking {
                // Gives the response code rather than the body.
                MMECore.getInstance().network.sendBytes(serverUrl, data).result?.code
            }
        }
    }

    @JvmSuppressWildcards
    interface sendObjectCallback {
        fun onSendComplete(payloadMap: Map<String, Any?>)
    }
}
