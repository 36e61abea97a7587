/*
 * Sends a custom log map to a server and reports the result through the callback. A null or empty
 * server URL or log map stops early with an error sent to the callback, and nothing is sent. An
 * error from the controller gets code 7003 prepended before it is delivered.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal suspend fun sendCustomLogsContinuation(
    serverUrl: String?,
    callback: InMobileStringObjectMapCallback,
    customLogMap: Map<String, String>?,
    clientID: String?,
    propWithoutConsent: Map<MMEConstants.DISCLOSURES, Boolean>?
) {
    if (serverUrl.isNullOrEmpty()) {
        callback.onComplete(null, InMobileException("MISSING PARAMETER : SERVER_URL", "2137", "ServerURL is null or empty"))
        return
    }
    if (customLogMap.isNullOrEmpty()) {
        callback.onComplete(null, InMobileException("MISSING_PARAMETER : CUSTOM_LOG", "2139", "CustomLogMap is null"))
        return
    }

    // A null clientID is counted as an overload call. Any non-null value, even an empty string, is
    // counted under the main sendCustomLog counter.
    if(clientID == null) ApiStats.store("a_apiStatsSendLogsCustomOverloads", "MMEController:sendLogsCustom:")
    else ApiStats.store("a_apiStatsMmeControllerSendCustomLogs", "MMEController:sendCustomLog:")

    Bio.trace()
    val result = MMECore.getInstance().mmeController.sendCustomLog(customLogMap!!, clientID, serverUrl!!, propWithoutConsent)
    Bio.trace()

    // If the cast or onComplete throws, the callback is not called again. NameNotFoundException is
    // dropped silently, and any other exception is only logged through bio.
    try {
        val r = result.result as Map<String, String>?
        val error = result.error?.apply { prependCode("7003") }

        callback.onComplete(r, error)
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: Exception) {
        e.bio()
    }
}
