/*
 * Suspendable block that stores one string as plain text in secure storage under a fixed key.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import kotlinx.coroutines.CoroutineScope

class StorageSecondStringTask(private val storage: ISecureStorage, private val value: String) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The parameter is non-null, so no null fallback is needed.
        storage.putPlainText("K9M4b(q", value)
    }
}
