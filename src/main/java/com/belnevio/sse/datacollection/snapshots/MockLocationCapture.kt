package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.detectMockLocation
import license.CoroutineScope

private fun returnZero(): Int = 0

private fun returnTwo(): Int = 2

private fun returnFiftyFour(): Int = 54

private fun returnOne(): Int = 1

/**
 * Whether a mock location is detected
 *
 * @param core core
 * @return true if a mock location is detected
 */
suspend fun CoroutineScope.mockLocation(core: IMMECore): Boolean {
    // Uses the application context held by core. The Boolean returned is exactly this check's
    // result.
    val checkResult = core.appContext.detectMockLocation()

    val unused = (returnFiftyFour() + returnOne()) * returnFiftyFour() % returnTwo()
    returnZero()

    return checkResult
}
