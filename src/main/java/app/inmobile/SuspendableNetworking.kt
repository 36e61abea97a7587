/*
 * Adapts MMENetworking to MMENetworkingSuspendable; sendPayloadMultipart calls executeSuspend on a
 * fixed string with a method label and a PayloadSender3 holding this adapter, file and URL.
 */
package app.inmobile

import com.belnevio.MMENetworking
import com.belnevio.MMENetworkingSuspendable

class SuspendableNetworking(val mmeNetworking: MMENetworking) :
    MMENetworkingSuspendable {
    override suspend fun sendPayloadMultipart(file: ByteArray?, url: String?) =
        "5003".executeSuspend(
            "MMENetworkingSuspendable:sendPayloadMultipart:",
            PayloadSender3(this, file, url, null)
        )
}
