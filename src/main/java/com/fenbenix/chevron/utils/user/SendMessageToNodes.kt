/*
 * Sends one message to every node that the Wearable API currently reports as connected. The path
 * is prefixed with "/chevronpay", and the optional Boolean is sent as JSON bytes, or with no data
 * when it is null. Failures other than coroutine cancellation are swallowed.
 */
package com.fenbenix.chevron.utils.user

import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.core.utils.json
import java.util.concurrent.CancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.encodeToString

class SendMessageToNodes(private val helper: WearHelper, private val path: String, private val payload: Boolean?) {
    suspend fun run() {
        try {
            val nodes = Wearable.getNodeClient(helper.context).connectedNodes.await()
            for (node in nodes) {
                // The sendMessage tasks are not awaited, so run returns once every send is
                // started, and their failures never reach the catch below.
                Wearable.getMessageClient(helper.context)
                    .sendMessage(node.id, "/chevronpay$path",
                        payload?.let { json.encodeToString(it).toByteArray() }
                    ).apply {
                        addOnSuccessListener { }
                        addOnFailureListener { }
                    }
            }
        } catch (cancellationException: Exception) {
            if(cancellationException is CancellationException) {
                throw cancellationException
            }
        }
    }
}
