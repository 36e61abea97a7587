/*
 * Starts three ApiCoreImpl calls as concurrent coroutines in the caller's scope and suspends until
 * all finish, with the device identifier returned through the shared Ref holder.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import kotlin.jvm.internal.Ref
import license.CoroutineScope
import license.async
import license.awaitAll

// Runs the three device checks concurrently and waits for all of them.
private suspend fun CoroutineScope.fetchAll(
    deviceIdentifierDeferred: Ref.ObjectRef<InMobileResult<String>>,
    apiCoreImpl: ApiCoreImpl,
    advertisingId: String
): List<Unit> {
    // Every awaited value is Unit, so the Ref's element is the only data this produces.
    return listOf(
        async { deviceIdentifierDeferred.element = apiCoreImpl.deviceIdentifier() },
        async { apiCoreImpl.handleDeviceAccess() },
        async { apiCoreImpl.handleAdvertisingId(advertisingId) }
    ).awaitAll()
}
