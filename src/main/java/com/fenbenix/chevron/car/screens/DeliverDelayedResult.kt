/*
 * Delivers a screen result 100 ms late and makes the login check and fuelUp run on the main
 * thread.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Waits briefly, then runs the login check on the main thread.
internal suspend fun BaseChevronCarScreen.deliverDelayedResult(
    detailsScreen: StoreDetailsScreen,
    value: Any?,
) {
    delay(100)
    // On the main thread the check runs inline; from any other thread, a new Main-dispatcher
    // coroutine runs the same check through checkLoggedInAndFuelUp.
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        if (isLoggedIn()) {
            detailsScreen.fuelUp()
        }
    } else {
        CoroutineScope(Dispatchers.Main).launch {
            checkLoggedInAndFuelUp(detailsScreen, value)
        }
    }
}
