/*
 * Suspends while the controller's payload uploader sends the held byte body, returning its result.
 */
package app.inmobile

import com.belnevio.MME

class PayloadSendCoroutine2(
    private val mme: MME,
    private val body: ByteArray
) {

    suspend fun dispatch(): Any? {
        val uploader: PayloadUploader2 = mme.payloads
        return uploader.upload(body)
    }
}
