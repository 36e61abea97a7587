package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs

private fun zeroValue(): Int = 0

private fun oneValue(): Int = 1

private fun twoValue(): Int = 2

private fun thirtySixValue(): Int = 36

internal suspend fun drmId(core: IMMECore): String? {
    // Constant check; the branch has no effect on the result.
    if ((thirtySixValue() + oneValue()) * thirtySixValue() % twoValue() != zeroValue()) {
        (thirtySixValue() + oneValue()) * thirtySixValue() % twoValue()
        zeroValue()
    }
    // Because (36 + 1) * 36 = 1332 is even, the check above never branches, and callers must
    // handle a null Drm id.
    return core.ids[IDs.Drm].idFromCacheOrNull()
}
