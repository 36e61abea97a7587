/*
 * Wraps Android message-digest generation as a suspending function object, so it can serve as an
 * async coroutine body; invoking it simply delegates to impl.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.models.IApplicationObject
import license.CoroutineScope

internal class GenerateDigestLambda(
    private val impl: OpaqueObjectImpl
) : suspend (CoroutineScope) -> InMobileResult<IApplicationObject> {
    override suspend operator fun invoke(scope: CoroutineScope): InMobileResult<IApplicationObject> {
        return impl.generateAndroidMessageDigestAppObj()
    }
}
