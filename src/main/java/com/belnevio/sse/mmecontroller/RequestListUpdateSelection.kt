package com.belnevio.sse.mmecontroller

import com.belnevio.sse.core.MMECore
import kotlinx.coroutines.CoroutineScope

/**
 * Removes MW_SIG from the caller's own selectionList, so the caller sees the change.
 */
internal suspend fun MMEControllerImpl.requestListUpdateSelection(
    selectionList: MutableList<String>,
    deltaVersion: String,
    serverURL: String,
    requestSelectionList: MutableList<String>,
    coroutineScope: CoroutineScope
): Map<String, Any?> {


    // MW_SIG is taken out of the selection and requested on its own as a delta update
    selectionList.remove("MW_SIG")

    // get the requestPayload to ask for just MW_SIG
    val req = MMECore.instance.getApi().generateDeltaRequestPayload(listOf("MW_SIG"), deltaVersion).getResultOrThrow()

    val requestSelection = MMECore.instance.getNetwork().sendBytes(serverURL, req).getResultOrThrow()

    // MW_SIG was removed above, so an empty list means MW_SIG was the only selection; only then is
    // the reply passed through getFakeListRequestResponse.
    if (selectionList.isNotEmpty()) {
        return handlePayload(requestSelection.data).getResultOrThrow()
    } else {
        return getFakeListRequestResponse(requestSelectionList, handlePayload(requestSelection.data).getResultOrThrow()).getResultOrThrow()
    }
}
