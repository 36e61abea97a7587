/*
 * Reads the stored registration flag from the grey color box and returns it in a successful
 * result.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

class RegisteredStateReader : suspend CoroutineScope.() -> InMobileResult<Boolean?> {

    override suspend fun invoke(scope: CoroutineScope): InMobileResult<Boolean?> {
        val storage = MMECore.getInstance().storage
        // A missing entry defaults to "false", and any text other than "true" (ignoring case)
        // becomes false.
        val value = storage
            .getString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "false")
            ?.toBoolean()
        return InMobileResult(true, value)
    }
}
