package com.belnevio.sse.datacollection.snapshots

import license.CoroutineScope

/**
 * Number of cameras
 *
 * @return number of cameras
 */
suspend fun CoroutineScope.numOfCameras(): Int {
    // Reads SpoofHistorySnapshot.numberOfCameras, so both report the same count.
    return SpoofHistorySnapshot.numberOfCameras
}
