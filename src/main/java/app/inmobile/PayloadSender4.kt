/*
 * Uploads the payload list under the key through the client and returns the upload's result.
 */
package app.inmobile

import com.belnevio.MME

class PayloadSender4(
    @JvmField val client: MME,
    @JvmField val key: String,
    @JvmField val payloads: List<*>,
) {
    suspend fun send(): Any? {
        return this.client.payloads.upload(60931, this.payloads, this.key)
    }
}
