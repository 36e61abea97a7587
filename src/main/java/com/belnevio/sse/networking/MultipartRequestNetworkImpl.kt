/*
 * Sends a byte array to a server as one multipart form part over OkHttp, and wraps the outcome in
 * an InMobileResult. The client is built once in init, with long timeouts, a URL-rebuilding
 * interceptor and whatever NetworkInterceptors.inject adds. sendBytes posts the data, reads the
 * body and closes the response. If the request failed and the app holds ACCESS_NETWORK_STATE, it
 * then asks hasActiveNetwork whether to report an unreachable host instead of the plain status.
 */
package com.belnevio.sse.networking

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.awaitBytes
import com.belnevio.sse.ext.awaitSuspend
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import com.belnevio.sse.models.Payload
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class MultipartRequestNetworkImpl : INetwork {

    private val httpClient: OkHttpClient

    init {
        // The URL is rebuilt from its own builder without changes, so requests pass through with
        // the same URL.
        val requestUrlBuilderInterceptor = Interceptor { chain ->
            val newUrl = chain.request().url().newBuilder().build()

            chain.proceed(
                chain.request().newBuilder()
                    .url(newUrl)
                    .build()
            )
        }

        // The 300-second callTimeout caps the whole call, so the 60-second connect plus reads and
        // writes together cannot run past five minutes.
        httpClient = OkHttpClient.Builder()
            .callTimeout(300, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .addInterceptor(requestUrlBuilderInterceptor)
            .apply { NetworkInterceptors.inject(this) }
            .enableTls12OnPreLollipop()
            .build()
    }

    /**
     * Every part sent by sendBytes carries this header, so the server always sees field name
     * payload and filename file.txt, whatever the bytes are.
     */
    private val multipartHeaders = Headers.Builder()
        .add("Content-Disposition", "form-data; filename=\"file.txt\"; name=\"payload\"")
        .build()

    override fun preload() {
    }

    override suspend fun sendPayload(payload: Payload): InMobileResult<NetworkResponse> =
        TODO("Not yet implemented")

    override suspend fun sendBytes(serverUrl: String, data: ByteArray): InMobileResult<NetworkResponse> {
        // This stays null if building, sending or reading throws, and that null then fails the
        // success check below.
        var responseCode: NetworkResponse? = null
        var response: Response? = null

        try {
            val requestBody = MultipartBody.Builder()
                .addPart(multipartHeaders, RequestBody.create(MediaType.parse("application/octet-stream"), data))
                .setType(MultipartBody.FORM)
                .build()
            val request = Request.Builder()
                .url(serverUrl)
                .post(requestBody)
                .build()

            val call = httpClient.newCall(request)

            response = call.awaitSuspend()
            // A response without a body gives an empty array, so result is non-null whenever any
            // response arrived.
            responseCode = NetworkResponse(response.code(), response.body()?.awaitBytes() ?: ByteArray(0))
        } catch (e: Exception) {
            e.bio()
        } finally {
            // Closing in finally releases the connection even when reading the body threw.
            response?.close()
        }

        // A null code is not in the range, so a missing response is a failure; for example, 204
        // counts as success and 302 does not.
        val isSuccess = responseCode?.code in 200..299
        // Without this permission the connectivity check is skipped, and a failure returns as an
        // ordinary non-success result.
        val hasNetworkPermission = MMECore.getInstance().appContext.permissionGranted("android.permission.ACCESS_NETWORK_STATE")

        try {
            // A failed request without any usable network is reported as an unreachable host
            if (hasNetworkPermission && !isSuccess && !hasActiveNetwork()) {
                return InMobileResult(
                    exception = InMobileException(
                        "UNREACHABLE_HOST",
                        "5121",
                        "Host cannot be reached due to a network error"
                    ),
                )
            }
        } catch (e: Exception) {
            // Exceptions from the connectivity lookup become error 5119 rather than escaping the
            // suspend call.
            e.bio()
            return InMobileResult(
                exception = InMobileException(
                    "INTERNAL_ERROR_1",
                    "5119",
                    "Internal error making multipart request: " + e.message
                ),
            )
        }

        // A non-success result still carries any response, so callers can read the code and body
        // of, say, a 404.
        return InMobileResult(
            success = isSuccess,
            result = responseCode,
            exception = null,
        )
    }

    @SuppressLint("MissingPermission")
    private fun hasActiveNetwork(): Boolean {
        val connectivityManager = MMECore.getInstance().appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        // With no active network, the capabilities come back null, and the check below then yields
        // false.
        val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Only Wi-Fi, cellular and Ethernet transports count, so a network that reports none of
        // these three returns false.
        return network?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    }

    private fun OkHttpClient.Builder.enableTls12OnPreLollipop(): OkHttpClient.Builder =
            this

    companion object
}
