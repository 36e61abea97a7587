/*
 * Runs one list update request from a coroutine and reports its outcome. It records an API-stats
 * entry chosen by whether overload is null, asks the controller from the MMECore singleton to
 * update with names, overload and source, and then hands the result map and any error to the
 * callback.
 */
package com.belnevio

import android.content.pm.PackageManager
import coroutines.LaunchScope
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

/**
 * Coroutine body of the list update request: records API stats, runs the update through the
 * MME controller and invokes [callback] with the updated map or error.
 */
internal suspend fun LaunchScope.RequestListUpdateCoroutine(overload: String?, names: List<String>?, source: String, callback: InMobileStringObjectMapCallback) {
    val x = returnThirtyNine()
    val i = (returnOne() + x) * x % returnTwo()
    returnZero()
    // A null overload is counted under the overloads stats key, and a non-null one under the plain
    // controller key.
    if (overload == null) {
        ApiStats.store("a_apiStatsrequestListUpdateOverloads", "MMEController:Overloads:requestListUpdate:")
    } else {
        ApiStats.store("a_apiStatsMmeControllerRequestListUpdate", "MMEController:requestListUpdate:")
    }

    Bio.trace()
    val mmeController = MMECore.getInstance().mmeController

    // The returned object carries both a result value and an error, and the callback receives
    // either or both of them.
    val result = mmeController.requestListUpdate(names, overload, source)

    Bio.trace()
    try {
        // Only the raw Map type is checked at runtime, so a non-map result throws
        // ClassCastException, which the generic Exception branch logs, and the callback is not
        // called.
        @Suppress("UNCHECKED_CAST")
        val resultMap = result.result as Map<String, Any>?
        val error = result.error
        // A non-null error is tagged with 7005 before delivery, and a null error reaches the
        // callback as null.
        error?.prependCode("7005")
        callback.onComplete(resultMap, error)
    } catch (ignored: PackageManager.NameNotFoundException) {
        // swallowed without logging
    } catch (e: Exception) {
        // Exceptions from the callback are logged and not rethrown.
        e.bio()
    }
}

private fun returnZero(): Int = 0

private fun returnOne(): Int = 1

private fun returnTwo(): Int = 2

private fun returnThirtyNine(): Int = 39
