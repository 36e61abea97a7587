/*
 * Suspendable block that stores one nullable string as plain text under a fixed key.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import kotlinx.coroutines.CoroutineScope

class NullSafeStringWriter(private val storage: ISecureStorage,
                           private val value: String?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null value is stored as the text "null".
        storage.putPlainText("L0D4^32", value ?: "null")
    }
}
