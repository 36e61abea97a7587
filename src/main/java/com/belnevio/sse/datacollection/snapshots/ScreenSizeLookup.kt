/*
 * Returns the screen size reported by SpoofHistorySnapshot; the suspend operator ignores its scope
 * and just calls invokeSuspend.
 */
package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

import android.graphics.Point

internal class ScreenSizeLookup {
    fun invokeSuspend(): Point {
        return SpoofHistorySnapshot.getScreenSize()
    }

    suspend operator fun invoke(coroutineScope: CoroutineScope): Point {
        return invokeSuspend()
    }
}
