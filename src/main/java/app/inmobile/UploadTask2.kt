/*
 * Uploads the stored body to the stored URL through the sender's upload client and returns the
 * upload result.
 */
package app.inmobile

class UploadTask2(
    private val client: PayloadSender,
    private val url: String,
    private val body: ByteArray
) {

    suspend fun run(): Any? {
        return client.uploadClient().uploadPayload(body, url)
    }
}
