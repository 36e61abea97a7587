/*
 * Keeps the suspended state of PhoneWearableService.getLocalData between resumptions: the incoming
 * and pending events, a UserWear, data values and a step index. Each resume stores the outcome and
 * calls getLocalData again with a null event and this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent
import com.fenbenix.chevron.wear.model.UserWear

internal class GetLocalDataContinuation(
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var data: Any? = null
    var event: MessageEvent? = null
    var label: Int = 0

    var phoneService: PhoneWearableService? = null
    var user: UserWear? = null
    var pendingEvent: MessageEvent? = null
    // Holds the raw value the coroutine was resumed with
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    var savedData: Any? = null
    /**
     * Counter kept apart from label. It keeps its value across every re-entry into getLocalData.
     */
    var stepIndex: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit tells getLocalData that this is a resumption
        this.label = this.label or kotlin.Int.Companion.MIN_VALUE
        return service.getLocalData(null, this)
    }
}
