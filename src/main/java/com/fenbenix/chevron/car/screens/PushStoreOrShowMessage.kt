/*
 * Waits briefly, then opens pump selection for the store using the last location, or shows a
 * location-services message when none is known, always doing this UI work on the main thread.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun MapScreen.pushStoreOrShowMessage(item: Any) {
    // The 100 ms pause runs before any location check.
    delay(100L)

    // Run UI code on the main thread
    if (Looper.getMainLooper().thread == Thread.currentThread()) {
        val store = item as Store
        lastLocation?.run { openSelectPumpScreen(store, this) } ?: showResourceMessage(R.string.please_enable_location_services)
    } else {
        // Launch a coroutine in the main thread for UI operations
        CoroutineScope(Dispatchers.Main).launch {
            val store = item as Store
            lastLocation?.run { openSelectPumpScreen(store, this) } ?: showResourceMessage(R.string.please_enable_location_services)
        }
    }
}
