/*
 * Queries the MME core for registration, records an API-stats entry, and returns the answer; a
 * failure while storing stats is only logged.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import license.CoroutineScope

internal class IsRegisteredCoroutine() {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        Bio.trace()
        // A null or false result both count as not registered.
        val result = (MMECore.getInstance().mme.isRegistered().result == true)
        try {
            ApiStats.store("MME:isRegistered:", "MME:isRegistered:")
        }
        catch (e: Exception) {
            e.bio()
        }
        return result
    }
}
