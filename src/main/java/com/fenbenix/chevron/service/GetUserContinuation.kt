/*
 * Keeps the local values of PhoneWearableService.getUser across suspension: the message event, an
 * AnalyticsHelper with its PurchaseData, a step index and two user values. On each resume it
 * stores the outcome and calls getUser again, with a null event and this object as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.google.android.gms.wearable.MessageEvent
import com.fenbenix.chevron.anal.AnalyticsHelper

internal class GetUserContinuation(
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(continuation) {
    var analyticsHelper: AnalyticsHelper? = null
    var event: MessageEvent? = null
    var label: Int = 0

    var purchaseData: AnalyticsHelper.PurchaseData? = null
    // Holds the raw value the coroutine was resumed with
    var result: kotlin.Result<Any?> = kotlin.Result.success(null)
    /**
     * Counter kept apart from label. It holds its value across every re-entry into getUser.
     */
    var stepIndex: Int = 0
    var userData: Any? = null
    var userInfo: Any? = null
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // The sign bit tells getUser that this is a resumption
        this.label = this.label or kotlin.Int.Companion.MIN_VALUE
        return service.getUser(null, this)
    }
}
