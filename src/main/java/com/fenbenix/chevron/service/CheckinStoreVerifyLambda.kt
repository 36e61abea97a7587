/*
 * Suspend lambda that asks service.inAuthHelper to verify the check-in location from the captured
 * CheckInRequest, then finishes with Unit and drops the verification result. Step 0 reads the
 * helper and the location id, then starts the call. Step 1 runs when the call resumes this lambda,
 * and it only rethrows a failure from verifyLocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.fenbenix.chevron.wear.model.CheckInRequest
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class CheckinStoreVerifyLambda(
    val service: PhoneWearableService,
    val request: CheckInRequest,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val inAuthHelper = service.inAuthHelper
                val locationId = request.checkinLocationId
                // Set before the call, because a resume can arrive before this method returns, and
                // that resume must land in step 1 and not restart the verification.
                label = 1
                // The remaining argument of verifyLocation keeps its default
                val verifyLocation = suspend { inAuthHelper.verifyLocation(locationId) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (verifyLocation === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }
    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> = CheckinStoreVerifyLambda(service, request, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as kotlin.coroutines.Continuation<*>) as CheckinStoreVerifyLambda).invokeSuspend(
        kotlin.Result.success(Unit)
    )
}
