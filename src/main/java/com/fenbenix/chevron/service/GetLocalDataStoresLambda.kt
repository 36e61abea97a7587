/*
 * Suspend lambda that asks service.storeApi for stores near the location in a LocalDataRequest,
 * also passing the device's last known position, and returns whatever stores() produces. If
 * stores() completes without suspending, step 0 returns its value at once. Otherwise the value
 * comes back through resumption at step 1, so the caller gets the same result either way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.fenbenix.chevron.service

import com.fenbenix.chevron.wear.model.LocalDataRequest
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.toLatLng
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class GetLocalDataStoresLambda(
    val service: PhoneWearableService,
    val request: LocalDataRequest,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), kotlin.Function2<Any?, Any?, Any?> {
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val storeApi = service.storeApi
                val origin = request.location
                // Null when LocationHelper has no last location. The null is passed to stores()
                // unchanged.
                val currentLocation: LatLng? = LocationHelper.lastLocation()?.toLatLng()
                // Set before starting the call, so that a resumption, even one that arrives early,
                // is handled by step 1.
                label = 1
                // The optional filters of stores() keep their defaults
                val stores = suspend { storeApi.stores(origin, currentLocation) }
                    .startCoroutineUninterceptedOrReturn(this)
                if (stores === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // Immediate completion: the value goes straight back to the caller, matching what
                // step 1 would return after a suspension.
                return stores
            }
            // The stores() value, or its exception, comes in through result and is returned or
            // rethrown here.
            1 -> return result.getOrThrow()
            else -> throw kotlin.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
    override fun create(
        value: Any?,
        completion: kotlin.coroutines.Continuation<*>
    ): kotlin.coroutines.Continuation<kotlin.Unit> = GetLocalDataStoresLambda(service, request, completion as kotlin.coroutines.Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as kotlin.coroutines.Continuation<*>) as GetLocalDataStoresLambda).invokeSuspend(
        kotlin.Result.success(Unit)
    )
}
