/*
 * Builds the payload of every repository snapshot whose type is in the given list and returns them
 * as a map keyed by each type's payload key. The payloads are built concurrently and awaited
 * together, and the elapsed time is logged. Any exception while building is logged and turned into
 * a fixed error result, so callers receive either the complete map or no data.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.snapshots.SnapshotRepository
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Reads from the SnapshotRepository for the data being collected.
 */
internal class SnapshotPayloadCollector(private val snapshotTypes: List<Snapshots>) {
    suspend fun CoroutineScope.collect(): InMobileResult<Map<String, ModelListWrapper<*>>> {
        val collectionStart = System.currentTimeMillis()
        // Snapshots whose type is not listed are skipped; if none match, the result is a
        // successful empty map.
        val snapshots = SnapshotRepository.getAll().filter {
            it.snapshotType in snapshotTypes
        }
        try {
            // Each payload is built in its own child coroutine of a nested scope, so they run
            // concurrently.
            val collectedData = coroutineScope {
                val deferredCollection = snapshots.map { snapshot ->
                    async {
                        snapshot.snapshotType to snapshot.snapshotPayload()
                    }
                }
                // associate keeps the last pair per key, so two snapshots sharing a payloadKey
                // leave only the later one's payload.
                deferredCollection.awaitAll().associate { it.first.payloadKey to it.second }
            }
            val collectionEnd = System.currentTimeMillis()

            Bio.log(3, "GEN_LOG", "Log collection took: ${collectionEnd - collectionStart}ms")
            return InMobileResult(true, collectedData)
        } catch (e: Exception) {
            // coroutineScope cancels the remaining children and rethrows the first failure, so one
            // failing snapshot discards all other payloads.
            e.bio()
            return InMobileResult.errorResult(
                "ERROR_GENERATING_OBJECT",
                "25293",
                "Failed to generate collection payload"
            )
        }
    }
}
