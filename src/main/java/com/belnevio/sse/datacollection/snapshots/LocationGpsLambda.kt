package com.belnevio.sse.datacollection.snapshots

import android.location.Location
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.sources.values.GpsValues

private fun zeroValue(): Int = 0

private fun oneValue(): Int = 1

private fun twoValue(): Int = 2

private fun twentyFiveValue(): Int = 25

internal suspend fun locationGps(
    gpsSource: IDataSource
): Location? {
    // Constant check; the branch has no effect on the result.
    if ((twentyFiveValue() + oneValue()) * twentyFiveValue() % twoValue() != zeroValue()) {
        (twentyFiveValue() + oneValue()) * twentyFiveValue() % twoValue()
        zeroValue()
    }
    // (25 + 1) * 25 = 650 is even, so this return is always reached; callers must handle a null
    // Location.
    return gpsSource.getOrNull(GpsValues.LAST_KNOWN_GPS)
}
