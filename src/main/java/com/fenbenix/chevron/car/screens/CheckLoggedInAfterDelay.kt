/*
 * Waits briefly, then asks the return screen whether the user is logged in and, if so, starts the
 * map screen's fuel-up on the main thread.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.checkLoggedInAfterDelay(
    returnScreen: BaseChevronCarScreen,
    mapScreen: MapScreen,
    result: Any?
) {
    delay(100)

    // The follow-up must run on the main thread
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        if (returnScreen.isLoggedIn()) {
            mapScreen.fuelUp()
        }
    } else {
        // Off the main thread, a new main-dispatcher scope runs the check, and this function does
        // not wait for it.
        CoroutineScope(Dispatchers.Main).launch {
            if (returnScreen.isLoggedIn()) {
                mapScreen.fuelUp()
            }
        }
    }
}
