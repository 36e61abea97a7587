/*
 * Waits 100 ms, then opens MapScreen's pump selection for a store using its last known location,
 * or shows a location-unavailable message when none is recorded.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedStoreLocationAssigner(
    private val screen: MapScreen,
    private val item: Any?
) {
    suspend fun assign() {
        delay(100)
        // Off the main thread, the work is relaunched on Dispatchers.Main through
        // StoreLocationAssigner, which repeats the same lookup there.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            // item must be a non-null Store, since this cast throws otherwise.
            val store = item as Store
            val loc = screen.lastLocation
            if (loc != null) {
                screen.openSelectPumpScreen(store, loc)
            } else {
                screen.showResourceMessage(R.string.location_unavailable)
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                StoreLocationAssigner(item, screen).assign()
            }
        }
    }
}
