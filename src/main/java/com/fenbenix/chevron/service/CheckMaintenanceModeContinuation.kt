/*
 * Keeps the state of PhoneWearableService.checkMaintenanceMode while it is suspended, so the call
 * can continue where it stopped. On resume, invokeSuspend records the outcome and calls
 * checkMaintenanceMode again, passing a null event and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent

internal class CheckMaintenanceModeContinuation(
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var event: MessageEvent? = null
    /**
     * Step number inside checkMaintenanceMode. Because invokeSuspend ORs in Int.MIN_VALUE, step 1
     * becomes Int.MIN_VALUE + 1 while the low bits still hold 1.
     */
    var label: Int = 0

    // Holds the raw value the coroutine was resumed with
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit tells checkMaintenanceMode that this is a resumption
        this.label = this.label or kotlin.Int.Companion.MIN_VALUE
        return service.checkMaintenanceMode(null, this)
    }
}
