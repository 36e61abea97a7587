/*
 * Carries the local values of PhoneWearableService.checkinStore across its suspension points,
 * among them the message event, the check-in request, the transaction config and a retry count.
 * Each resumption stores the outcome and calls checkinStore again, with a null event and this
 * object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent
import com.fenbenix.chevron.CheckInStation
import com.fenbenix.chevron.model.TransactionConfig
import com.fenbenix.chevron.wear.model.CheckInRequest

internal class CheckinStoreContinuation(
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var config: TransactionConfig? = null
    var event: MessageEvent? = null
    var label: Int = 0

    var request: CheckInRequest? = null
    // Holds the raw value the coroutine was resumed with
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    /**
     * Kept in this object, so a count built up before a suspension is still there after
     * checkinStore is re-entered.
     */
    var retryCount: Int = 0

    var storeCheckIn: CheckInStation.StoreCheckIn? = null
    var intArray: IntArray? = null
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit tells checkinStore that this is a resumption
        this.label = this.label or kotlin.Int.Companion.MIN_VALUE
        return service.checkinStore(null, this)
    }
}
