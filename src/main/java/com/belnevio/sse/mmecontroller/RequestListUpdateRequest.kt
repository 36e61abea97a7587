/*
 * Builds a list request for the requested selections, sends it to the server and turns the handled
 * reply into a result map, throwing at the first failed step.
 */
package com.belnevio.sse.mmecontroller

import com.belnevio.sse.core.MMECore
import kotlinx.coroutines.CoroutineScope

internal suspend fun MMEControllerImpl.requestListUpdateRequest(
    requestSelectionList: MutableList<String>,
    serverURL: String,
    coroutineScope: CoroutineScope
): Map<String, Any?> {


    // ask for the full list of the requested selections
    val req = MMECore.instance.getApi().generateListRequestPayload(requestSelectionList, null).getResultOrThrow()

    // Only the reply's data bytes go on to handlePayload.
    val requestList = MMECore.instance.getNetwork().sendBytes(serverURL, req).getResultOrThrow()
    // The handled reply is combined with the original selection list to form the returned map.
    return getFakeListRequestResponse(requestSelectionList, handlePayload(requestList.data).getResultOrThrow()).getResultOrThrow()
}
