/*
 * Suspend lambda that refreshes gift balances and sends the funded ones back to the watch that
 * asked for them. It awaits service.updateGiftBalances and treats the result as a nullable list of
 * PayMethod. It keeps the entries whose hasBalance() is true, converts them to PayMethodWear and
 * sends them as UTF-8 JSON to the event's source node through the Wearable message client.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.wear.model.PayMethodWear
import com.fenbenix.core.utils.json
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.serialization.builtins.ListSerializer

internal class GetPaymentMethodsSendLambda(
    val event: MessageEvent,
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val result2: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                label = 1
                result2 = service.updateGiftBalances(this)
                if (result2 === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // After a suspension the refreshed list arrives here. Both branches leave it in
            // result2 for the filtering below.
            1 -> result2 = result.getOrThrow()
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        @Suppress("UNCHECKED_CAST")
        val methods = result2 as List<PayMethod>?
        if (methods != null) {
            val withBalance = methods.filter { it.hasBalance() }
            // Nothing is sent when the list is null or no entry has a balance. For example, three
            // cards that all report hasBalance() false produce no message.
            if (withBalance.isNotEmpty()) {
                val helper = service.wearHelper
                val sourceNodeId: String = event.sourceNodeId
                val wearMethods = withBalance.map { it.toPayMethodWear() }
                // Best effort: a failed send is ignored
                try {
                    val messageClient = Wearable.getMessageClient(helper.context)
                    // Serializes the whole filtered list as one JSON array, so the watch receives
                    // every card in a single message.
                    val bytes = json.encodeToString(ListSerializer(PayMethodWear.serializer()), wearMethods)
                        .toByteArray(Charsets.UTF_8)
                    // The path is the concatenation "/chevronpay/updatedGiftCards", and the reply
                    // goes only to the node that sent the event.
                    val task = messageClient.sendMessage(sourceNodeId, "/chevronpay" + "/updatedGiftCards", bytes)
                    // Both listeners are empty, so the lambda returns Unit whether or not delivery
                    // succeeds.
                    task.addOnSuccessListener { }
                    task.addOnFailureListener { }
                } catch (e: Exception) {
                }
            }
        }
        return kotlin.Unit
    }
    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> = GetPaymentMethodsSendLambda(event, service, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as kotlin.coroutines.Continuation<*>) as GetPaymentMethodsSendLambda).invokeSuspend(
        kotlin.Result.success(Unit)
    )
}
