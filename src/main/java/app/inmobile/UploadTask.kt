package app.inmobile

import com.belnevio.InMobileException
import com.belnevio.InMobileFailedException
import com.belnevio.InMobileNetworkException
import com.belnevio.InvalidResponseException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A class that is responsible for uploading the given data to the provided URL via a multipart
 * POST request.
 *
 * @property httpProvider the client that supplies the part headers and the HTTP client.
 * @property fileData the data to upload.
 * @property url the url to upload to.
 * @param controller the client that supplies the part headers and the HTTP client.
 */
internal class UploadTask(
    controller: UploadClient,
    private val fileData: ByteArray,
    private val url: String
) {
    private val httpProvider: UploadClient = controller

    /**
     * Runs the task.
     *
     * @exception InMobileFailedException cannot communicate with the server.
     * @exception InvalidResponseException the response body is missing or empty.
     * @exception InMobileNetworkException unsuccessful response from the server.
     * @see InMobileException for all possible exceptions.
     *
     * @return the bytes of the response body.
     */
    suspend operator fun invoke(): ByteArray {
        try {
            val body = MultipartBody.Builder().apply {
                // Part headers come from httpProvider, and the payload goes as raw octet-stream
                // bytes.
                addPart(httpProvider.headers, fileData.toRequestBody("application/octet-stream".toMediaTypeOrNull()))

                // FORM makes the request body multipart/form-data.
                setType(MultipartBody.FORM)
            }.build()

            val request: Request = Request.Builder().apply {
                url(url)

                post(body)
            }.build()

            // OkHttp's execute() blocks the calling thread even though this function suspends.
            val response = httpProvider.httpClient.newCall(request).execute()

            // use closes the response on every path, including the throws below.
            return response.use { response ->
                if (!response.isSuccessful) {
                    // The response body text is put in the message so server errors can be
                    // diagnosed.
                    throw InMobileNetworkException("Invalid response from the server: Code ${response.code}: ${response.body?.string()}")
                }

                val body = response.body?.bytes()

                // An empty body is rejected just like a missing one.
                if (body != null && body.isNotEmpty()) {
                    body
                } else {
                    throw InvalidResponseException("Invalid response from the server, response body is null or empty")
                }
            }
        } catch (current: Throwable) {
            // InMobileException subtypes, including the two thrown above, pass through unchanged.
            // Any other throwable is reported and wrapped, so callers only ever see
            // InMobileException.
            return when (current) {
                is InMobileException -> throw current
                else -> {
                    ErrorReporter.emit(current)

                    throw InMobileFailedException("Failed to communicate with the server: ${current.javaClass}: ${current.message}")
                }
            }
        }
    }
}
