/*
 * Sends the listed log types to a server and passes the controller's result map and error to the
 * callback. Only the server URL is required: a null log list becomes empty, and a null map or
 * clientID is passed on as is. Before sending, any UbaProvider instance is told to upload while
 * holding MMEControllerImpl.instanceLock. Controller errors get code 7002 prepended.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import com.belnevio.uba.UbaProvider

internal suspend fun sendLogsContinuation(
    serverUrl: String?,
    callback: InMobileStringObjectMapCallback,
    logTypeList: List<String>?,
    logMap: Map<String, String>?,
    clientID: String?,
    propWithoutConsent: Map<MMEConstants.DISCLOSURES, Boolean>?
) {
    if (serverUrl.isNullOrEmpty()) {
        callback.onComplete(null, InMobileException(
            "MISSING PARAMETER : SERVER_URL",
            "2125",
            "ServerURL is null or empty")
        )
        return
    }

    // The main counter is used only when all three optional arguments are non-null. Any null
    // counts as an overload call.
    if (logTypeList != null && logMap != null && clientID != null) ApiStats.store("a_apiStatsMmeControllerSendLogs", "MMEController:sendLogs:")
    else ApiStats.store("a_apiStatsSendLogsOverloads", "MMEController:sendLogs:")

    if (UbaProvider.getInstance() != null) {
        synchronized(MMEControllerImpl.instanceLock) {
            try {
                // The safe call covers getInstance returning null between the check and this call.
                // Upload failures are swallowed so that sending logs still goes ahead.
                UbaProvider.getInstance()?.upload()
            } catch (p: Exception) { }
        }
    }

    Bio.trace()
    val result = MMECore.getInstance().mmeController.sendLogs(logTypeList ?: emptyList(), logMap, clientID, serverUrl!!, propWithoutConsent)
    Bio.trace()

    try {
        var r = result.result as Map<String, String>?
        val error = result.error?.apply { prependCode("7002") }

        callback.onComplete(r, error)
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: Exception) {
        e.bio()
    }
}
