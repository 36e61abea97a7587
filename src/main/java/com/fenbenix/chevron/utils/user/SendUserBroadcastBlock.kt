/*
 * Sends one message to each connected wearable node on "/chevronpay" plus the suffix, carrying the
 * Boolean as JSON bytes or no data when null. Node lookup is awaited, but each send completes
 * unobserved with empty listeners, and any exception other than cancellation is swallowed.
 */
package com.fenbenix.chevron.utils.user

import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.core.utils.json
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.encodeToString

class SendUserBroadcastBlock(
    private val wearHelper: WearHelper,
    private val pathSuffix: String,
    private val payload: Boolean?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val nodes = Wearable
                .getNodeClient(wearHelper.context)
                .connectedNodes
                .await()

            nodes.forEach { node ->
                Wearable
                    .getMessageClient(wearHelper.context)
                    .sendMessage(
                        node.id,
                        "/chevronpay$pathSuffix",
                        payload?.let { json.encodeToString(it).toByteArray() }
                    )
                    .addOnSuccessListener { }
                    .addOnFailureListener { }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation keeps the calling coroutine cancellable.
            if (e is CancellationException) throw e
        }
    }
}
