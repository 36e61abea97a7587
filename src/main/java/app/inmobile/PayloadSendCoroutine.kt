/*
 * Passes the endpoint, payload map and encryption flag to the MME payloads sender and returns its
 * result.
 */
package app.inmobile

import com.belnevio.MME

class PayloadSendCoroutine(
    private val mme: MME,
    private val payloads: Map<*, *>,
    private val isEncrypted: Boolean,
    private val endpoint: String
) {

    suspend fun send(): Any? {
        return mme.payloads.sendPayloads(endpoint, payloads, isEncrypted)
    }
}
