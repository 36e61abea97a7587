/*
 * Owns an OkHttpClient with long timeouts and a request interceptor, and uploads byte payloads by
 * running an UploadTask against this client on the IO dispatcher. multipartHeaders holds the
 * form-data part header that names the payload field and its file. The companion intercept
 * rebuilds each request with the same URL and passes it down the chain.
 */
package app.inmobile

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class UploadClient
{

    var client: OkHttpClient
    val multipartHeaders = Headers.Builder()
        .add("Content-Disposition", "form-data; filename=\"file.txt\"; name=\"payload\"")
        .build()

    init {
        // The 300 seconds limit the whole call and each read and write, while connecting alone
        // gets 60.
        val callTimeoutInSeconds = 300L

        val interceptor = RequestInterceptor()
        client = OkHttpClient.Builder()
            .callTimeout(callTimeoutInSeconds, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(callTimeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(callTimeoutInSeconds, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .build()
    }

    suspend fun uploadPayload(bytes: ByteArray, url: String): Any?
    {
        // Dispatchers.IO keeps the blocking work of UploadTask off the caller's thread.
        return withContext(Dispatchers.IO) { UploadTask(this@UploadClient, bytes, url)() }
    }

    companion object {
        @JvmStatic
        fun intercept(chain: Interceptor.Chain): Response {
            val url = chain.request().url.newBuilder().build()
            val request = chain.request().newBuilder().url(url).build()
            return chain.proceed(request)
        }
    }
}
