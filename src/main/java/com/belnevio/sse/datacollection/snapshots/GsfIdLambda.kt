package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs

private fun zeroValue(): Int = 0

private fun oneValue(): Int = 1

private fun twoValue(): Int = 2

private fun eightyValue(): Int = 80

internal suspend fun gsfId(core: IMMECore): String? {
    // Constant check; the branch has no effect on the result.
    if ((eightyValue() + oneValue()) * eightyValue() % twoValue() != zeroValue()) {
        (eightyValue() + oneValue()) * eightyValue() % twoValue()
        zeroValue()
    }
    // (80 + 1) * 80 = 6480 is even, so execution always reaches this return; callers must handle
    // null.
    return core.ids[IDs.Gsf].idFromCacheOrNull()
}
