/*
 * Gives three forms of the same multipart upload: Future, callback and suspend. Each sends the raw
 * bytes to serverUrl as "text/plain" through the UploadClient. Each form is wrapped by a different
 * MMEApi entry point, tagged with a fixed SDK version and its own code-path label. Only the Future
 * form uses the local executor.
 */
package app.inmobile

import com.belnevio.InMobileCallback
import com.belnevio.MMENetworking
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope

class PayloadSender(
    private val scope: CoroutineScope,
    private val network: UploadClient
) : MMENetworking {

    /**
     * Created on the first Future-based call; its single thread runs those uploads one at a time,
     * in submission order.
     */
    private val executorLazy: Lazy<ExecutorService> = lazy { Executors.newSingleThreadExecutor() }

    override fun sendPayloadMultipart(data: ByteArray, serverUrl: String): Future<ByteArray> {
        // submit returns at once; calling get() on the Future blocks until executeBlocking yields
        // the response bytes.
        return executorLazy.value.submit<ByteArray> {
            MMEApi.executeBlocking(
                sdkVersion = "5003",
                codePath = "MMENetworking:sendPayloadMultipart:Future"
            ) {
                network.upload(serverUrl, "text/plain", data)
            }
        }
    }

    override fun sendPayloadMultipart(
        data: ByteArray,
        serverUrl: String,
        callback: InMobileCallback
    ) {
        // Nothing is returned here; the result goes to callback through MMEApi.initialize.
        MMEApi.initialize(
            sdkVersion = "5003",
            codePath = "MMENetworking:sendPayloadMultipart:Callback",
            callback = callback
        ) {
            network.upload(serverUrl, "text/plain", data)
        }
    }

    override suspend fun sendPayloadMultipartSuspendable(
        data: ByteArray,
        serverUrl: String
    ): ByteArray? {
        // Suspends the caller until the upload finishes; the declared type allows a null result.
        return MMEApi.executeSuspend(
            sdkVersion = "5003",
            codePath = "MMENetworkingSuspendable:sendPayloadMultipart:"
        ) {
            network.upload(serverUrl, "text/plain", data)
        }
    }
}
