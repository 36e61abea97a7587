/*
 * Starts six setup tasks at once in the caller's coroutine scope, four of them writing the given
 * values and server keys to secure storage, and suspends until all finish.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Runs the storage and key setup tasks concurrently and waits for all of them.
internal suspend fun CoroutineScope.CoreInitTasks(
    storage: ISecureStorage,
    appId: String,
    srb: String,
    userId: String?,
    serverKeys: ServerKeys
): List<Unit> {
        // Each async starts right away, so the tasks run in no fixed order and must not rely on
        // one another. If any task fails, awaitAll throws that exception.
        return listOf(
            async { NullSafeStringWriter(storage,appId) },
            async { StorageSecondStringTask(storage, srb) },
            async { SaveTrimmedValue(storage,userId) },
            async { SaveSigningKey(storage, serverKeys) },
            async { SaveEncryptionKey(storage, serverKeys) },
            async { RsaKeyEnsurer() }
        ).awaitAll()

}
