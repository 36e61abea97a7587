/*
 * Fetches the root-detection state from the shared core controller and passes its result and error
 * to the callback, after recording an API-stats entry.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.utilities.ApiStats

internal suspend fun rootDetectionStateCoroutine(verbose: Boolean, callback: InMobileRootLogCallback): Unit {
  ApiStats.store("a_apiStatsgetRootDetectionState", "MMEController:getRootDetectionState:")

  Bio.trace()
  val mmeController: IMMEController = MMECore.instance.mmeController
  val mmeRootResult: InMobileResult<RootLog> = mmeController.getRootDetectionState(verbose)
  Bio.trace()

  try {
    val inMobileException: InMobileException? = mmeRootResult.error
    // Only a non-null error gets 7007 prepended before delivery.
    inMobileException?.prependCode("7007")
    callback.onComplete(mmeRootResult.result, inMobileException)
  } catch (ignored: PackageManager.NameNotFoundException) {
  } catch (e: Exception) {
    // Exceptions thrown during delivery, including the callback's own, are logged here and not
    // rethrown.
    e.bio()
  }
}
