/*
 * Builds emulator-detection data as a suspending function object that can run as a coroutine body.
 */
package com.belnevio.sse.core.payload

import android.content.Context
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.models.EmulatorData
import com.belnevio.sse.utilities.EmulatorDetection
import license.CoroutineScope

internal class EmulatorDataLambda : suspend (CoroutineScope) -> EmulatorData {
    override suspend operator fun invoke(scope: CoroutineScope): EmulatorData {
        // The scope argument goes unused; the singleton's context is fetched again on every
        // invocation.
        val appContext: Context = MMECore.getInstance().appContext
        return EmulatorDetection.getEmulatorData(appContext)
    }
}
