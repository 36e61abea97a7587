/*
 * Sends an agent and device token to the shared core controller, then passes the resulting map and
 * any error to the callback, after recording an API-stats entry.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.mmecontroller.IMMEController
import com.belnevio.sse.utilities.ApiStats

internal suspend fun updateDeviceTokenCoroutine(
  agent: String,
  token: String?,
  mapCallback: InMobileCallback<Map<String, Any?>>,
) {

  ApiStats.store("MMEController:updateDeviceToken:", "MMEController:updateDeviceToken:")

  Bio.trace()
  // A null token throws at the call below, outside the try block, so that exception reaches the
  // caller.
  val mmeController: IMMEController = MMECore.instance.mmeController
  // The token must be present by the time the controller is called.
  val mmeResult: InMobileResult<Map<String, Any?>?> = mmeController.updateDeviceToken(agent, token!!)
  Bio.trace()

  try {
    val inMobileException: InMobileException? = mmeResult.error
    // Only a non-null error gets 3008 prepended.
    inMobileException?.prependCode("3008")
    mapCallback.onComplete(mmeResult.result, inMobileException)
  } catch (ignored: PackageManager.NameNotFoundException) {
  } catch (e: Exception) {
    // Callback exceptions are logged, not rethrown.
    e.bio()
  }
}
