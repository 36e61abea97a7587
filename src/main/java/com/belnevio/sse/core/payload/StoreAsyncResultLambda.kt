/*
 * Starts digest generation in the given scope and shares the pending result through a Ref holder,
 * so whoever created the Ref can await it later.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.models.IApplicationObject
import kotlin.jvm.internal.Ref
import license.CoroutineBuilders
import license.CoroutineScope
import license.DeferredResult

internal class StoreAsyncResultLambda(
    private val ref: Ref.ObjectRef<DeferredResult<InMobileResult<IApplicationObject>>>,
    private val impl: OpaqueObjectImpl
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once async is launched; the digest's completion is seen only through ref.element.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Starts the digest generation asynchronously and keeps the deferred result
        ref.element = CoroutineBuilders.async(scope, null, GenerateDigestLambda(impl), 3)
    }
}
