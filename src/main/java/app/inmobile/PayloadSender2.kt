/*
 * Invoking returns a new PayloadUploader2 built from owner.getPayloads() and the stored map.
 */
package app.inmobile

import com.belnevio.MME

class PayloadSender2(private val owner: MME, private val payloads: Map<*, *>) {
    suspend operator fun invoke(): Any? {
        return PayloadUploader2(owner.getPayloads(), payloads)
    }
}
