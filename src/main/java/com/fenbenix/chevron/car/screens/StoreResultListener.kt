/*
 * Ignores screen results that are not a Store, and hands a Store to MapScreen's pump selection
 * with its last location, or shows a location-unavailable message. If the details screen is
 * already destroyed, the work is launched at once in baseScreen's scope. Otherwise a one-shot
 * lifecycle observer defers it until that screen's onDestroy, then posts it to the main looper and
 * waits briefly.
 */
package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.OnScreenResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.R
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoreResultListener(
    private val screen: StoreDetailsScreen,
    private val baseScreen: BaseChevronCarScreen,
    private val mapScreen: MapScreen
) : OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        // The as? cast turns null or any non-Store result into an early return, so nothing is
        // opened.
        val store = result as? Store ?: return

        // On a Store result, open the pump-selection screen from MapScreen
        // once StoreDetails has been destroyed.

        if (screen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Here the details screen is already gone, so handling runs right away without the
            // delay used below.
            baseScreen.launchInScope { handleStoreResult(mapScreen, store) }
            return
        }

        screen.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Removing itself keeps the observer one-shot and drops its hold on store and
                    // mapScreen.
                    screen.lifecycle.removeObserver(this)
                    // Posting to the main looper runs the launch after the current onDestroy
                    // dispatch finishes rather than inside it.
                    Handler(Looper.getMainLooper()).post {
                        baseScreen.launchInScope {
                            // Short delay, then handle the result on the main thread.
                            delay(100)
                            // The fallback branch below does the same lookup, and only moves it
                            // onto the main thread when the scope resumed elsewhere.
                            if (Looper.getMainLooper().thread == Thread.currentThread()) {
                                val loc = mapScreen.lastLocation
                                if (loc != null) {
                                    mapScreen.openSelectPumpScreen(store, loc)
                                } else {
                                    mapScreen.showResourceMessage(R.string.location_unavailable)
                                }
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    val loc = mapScreen.lastLocation
                                    if (loc != null) {
                                        mapScreen.openSelectPumpScreen(store, loc)
                                    } else {
                                        mapScreen.showResourceMessage(R.string.location_unavailable)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
