/*
 * Keeps the state of PhoneWearableService.getPaymentMethods while it is suspended. On resume,
 * invokeSuspend stores the outcome and calls getPaymentMethods again, passing a null event and
 * this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent

internal class GetPaymentMethodsContinuation(
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var event: MessageEvent? = null
    /**
     * Step number inside getPaymentMethods. OR-ing in Int.MIN_VALUE turns step 1 into
     * Int.MIN_VALUE + 1 without losing the low bits.
     */
    var label: Int = 0

    // Holds the raw value the coroutine was resumed with
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit tells getPaymentMethods that this is a resumption
        this.label = this.label or kotlin.Int.Companion.MIN_VALUE
        return service.getPaymentMethods(null, this)
    }
}
