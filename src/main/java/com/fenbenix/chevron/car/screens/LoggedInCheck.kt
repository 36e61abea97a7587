/*
 * Waits 100 ms, then, on the main thread, calls fuelUp on the map screen if the given screen
 * reports a logged-in user.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun loggedInCheck(
    screen: BaseChevronCarScreen,
    mapScreen: MapScreen,
    @Suppress("UNUSED_PARAMETER") o: Any?
) {
    delay(100)
    // If already on main, run inline; otherwise launch on Main and return without waiting for the
    // check.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        if (screen.isLoggedIn()) {
            mapScreen.fuelUp()
        }
    } else {
        // Continue on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            if (screen.isLoggedIn()) {
                mapScreen.fuelUp()
            }
        }
    }
}
