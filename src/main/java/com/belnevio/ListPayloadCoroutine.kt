/*
 * Builds a list request payload from selection entries and a list name, records an API stat and
 * delivers the payload or error to the byte-array callback. A null or empty selection list is
 * rejected first.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import license.CoroutineScope

internal suspend fun CoroutineScope.ListPayloadCoroutine(
    requestSelectionList: List<String>?,
    listName: String,
    callback: InMobileByteArrayCallback?
) {
    Bio.trace()
    // Both null and empty lists report code 1196. Failures from the callback are caught here, and
    // the function returns without touching the core.
    if (requestSelectionList == null || requestSelectionList.isEmpty()) {
        try {
            callback!!.onComplete(
                null, InvalidParameterException(
                    "MISSING_PARAMETER : REQUEST_SELECTION_LIST",
                    "1196",
                    "RequestSelectionList is null or empty"
                )
            )
        } catch (_: PackageManager.NameNotFoundException) {
            // do nothing lol
        } catch (t: Exception) {
            bio(t)
        }
        return
    }
    return run {
        val mme = MMECore.getInstance().mme
        val result = mme.generateListRequestPayload(requestSelectionList, listName)
        Bio.trace()
        ApiStats.store(
            "MME:generateListRequestPayload:",
            "MME:generateListRequestPayload:"
        )
        Bio.trace()
        try {
            // Errors gain the prefix 6006 before delivery. Callback exceptions other than
            // NameNotFoundException go to bio.
            callback!!.onComplete(result.result, result.error?.also { e ->
                e.prependCode("6006")
            })
        } catch (_: PackageManager.NameNotFoundException) {
            // do nothing lol
        } catch (t: Exception) {
            bio(t)
        }
    }
}
