/*
 * Suspend lambda that runs service.updateGiftBalances, ignores its two arguments and the value the
 * call returns, and finishes with Unit. The label field drives two steps. Step 0 starts the update
 * and returns COROUTINE_SUSPENDED if the update suspends. Step 1 runs on resumption and only
 * rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CheckinStoreUpdateLambda(
    val service: PhoneWearableService,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows a failure that was handed in at start, before any work begins.
                result.getOrThrow()
                label = 1
                val updateGiftBalances = service.updateGiftBalances(this)
                if (updateGiftBalances === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return kotlin.Unit
    }
    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> = CheckinStoreUpdateLambda(service, completion as kotlin.coroutines.Continuation<Any?>)

    /**
     * Makes a fresh instance through create, so each invocation starts with its own label at 0,
     * then runs the first step at once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as kotlin.coroutines.Continuation<*>) as CheckinStoreUpdateLambda).invokeSuspend(
        kotlin.Result.success(Unit)
    )
}
