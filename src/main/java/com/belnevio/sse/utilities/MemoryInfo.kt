/*
 * Reports the JVM's maximum heap in megabytes, read once at initialization, and an estimate of
 * remaining heap recomputed on each read.
 */
package com.belnevio.sse.utilities

import com.belnevio.sse.ext.bio

/**
 * Helper class to return the amount of memory remaining for this application
 */
object MemoryInfo {

    private var maxHeapMb: Long = 0L

    init {
        try {
            maxHeapMb = Runtime.getRuntime().maxMemory() / 1048576L
        } catch (e: Exception) {
            e.bio()
            maxHeapMb = 0L
        }
    }

    internal val heapSizeMb: Long
        get() = maxHeapMb

    internal val remainingHeapMb: Long
        get() {
            val rt = Runtime.getRuntime()
            val totalMemory = rt.totalMemory()
            val freeMemory = rt.freeMemory()
            val usedMemory = totalMemory - freeMemory
            val usedMb = usedMemory / 1048576L
            // Example: a 256 MB maximum with 100 MB used gives 156. If initialization failed, the
            // maximum is 0 and the result goes negative.
            return maxHeapMb - usedMb
        }
}
