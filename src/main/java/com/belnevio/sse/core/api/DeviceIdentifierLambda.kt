/*
 * Runs ApiCoreImpl's device-identifier handling as a suspend block. The result is handed back
 * through a shared Ref.ObjectRef, which the caller reads after the block completes.
 */
package com.belnevio.sse.core.api

import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import com.belnevio.sse.InMobileResult
import kotlin.jvm.internal.Ref

internal class DeviceIdentifierLambda(
    private val resultRef: Ref.ObjectRef<InMobileResult<String>>,
    private val impl: ApiCoreImpl
) : suspend (kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) -> Unit {

    override suspend fun invoke(scope: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z) {
        resultRef.element = impl.handleDeviceIdentifiers()
    }
}
