/*
 * Starts a delta update when malwareDelta is set and a selection update when selectionList is
 * non-empty, each as async work appended to the caller's tasks list, then merges all awaited maps
 * into one result.
 */
package com.belnevio.sse.mmecontroller

import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.requestListUpdateTask(
    malwareDelta: Boolean,
    tasks: MutableList<Deferred<Map<String, Any?>>>,
    selectionList: List<String>,
    deltaVersion: String,
    serverURL: String,
    mmeController: MMEControllerImpl,
    requestSelectionList: List<String>
): InMobileResult<Map<String, Any?>?> {

    if (malwareDelta) {
        // SERVER DELTA UPDATE
        val task = async { deltaUpdate(selectionList, deltaVersion, serverURL, mmeController, requestSelectionList) }
        tasks.add(task)
    }

    // SERVER SELECTION UPDATE
    if (selectionList.isNotEmpty()) {
        val task = async { requestSelectionUpdate(requestSelectionList, serverURL, mmeController) }
        tasks.add(task)
    }

    return try {
        // Await every task and merge their results into one table
        val resultTable: MutableMap<String, Any?> = mutableMapOf()
        // Awaits in list order, including deferreds already in tasks; on duplicate keys the later
        // task's value wins.
        tasks.forEach { deferredTask ->
            resultTable.putAll(deferredTask.await())
        }
        return InMobileResult(true, resultTable)
    } catch (sseError: InMobileException) {
        // Only InMobileException becomes a failed result; other exceptions propagate.
        InMobileResult(error = sseError)
    }
}
