/*
 * After a 100 ms delay, calls fuelUp on the owner only when the screen reports a logged-in user,
 * doing both on the main thread.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun ensureLoggedInAfterDelay(
    screen: BaseChevronCarScreen,
    owner: StoreDetailsScreen,
    result: Any?
) {
    // wait briefly, then check the login state on the main thread
    delay(100)
    val isMainThread: Boolean = Looper.getMainLooper().thread == Thread.currentThread()
    if (isMainThread) {
        if (screen.isLoggedIn()) {
            owner.fuelUp()
        }
    } else {
        // Launched in a new Main scope without waiting, so this returns before the check runs.
        CoroutineScope(Dispatchers.Main).launch {
            if (screen.isLoggedIn()) {
                owner.fuelUp()
            }
        }
    }
}
