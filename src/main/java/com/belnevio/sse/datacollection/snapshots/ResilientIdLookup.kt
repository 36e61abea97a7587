/*
 * Reads the Resilient ID from the core's cached IDs and returns it as a plain string, without
 * hashing it.
 */
package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs

internal class ResilientIdLookup(
    private val core: IMMECore
) {

    fun invokeSuspend(): String {
        return core.ids.get(IDs.Resilient).idFromCache()
    }

    /**
     * The scope is unused, and the read runs synchronously.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): String {
        return invokeSuspend()
    }
}
