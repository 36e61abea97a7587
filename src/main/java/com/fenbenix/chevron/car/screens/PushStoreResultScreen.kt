/*
 * Pushes a screen for a result and, when that result is a Store, hands it to mapScreen once the
 * pushed screen is gone. If the pushed screen is already destroyed when the result arrives,
 * handleStoreResult runs at once in carScreen's scope. Otherwise a one-shot lifecycle observer
 * waits for onDestroy and then runs the same steps. Either way the work waits 100 ms, then calls
 * openSelectPumpScreen with lastLocation, or shows the location-disabled message when no location
 * is known, on the main thread.
 */
package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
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

suspend fun pushStoreResultScreen(
    screen: Screen,
    carScreen: BaseChevronCarScreen,
    mapScreen: MapScreen
) {
    screen
        .screenManager
        .pushForResult(screen, object : OnScreenResultListener {
            override fun onScreenResult(result: Any?) {
                // Any result that is not a Store, including null, is dropped with no action.
                val store = result as? Store
                if (store != null) {
                    // An already destroyed screen sends no further onDestroy, so an observer added
                    // now would never fire.
                    if (screen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        carScreen.launchInScope {
                            handleStoreResult(mapScreen, store)
                        }
                    } else {
                        screen.lifecycle
                            .addObserver(object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    // Removing the observer first limits the handler to a single
                                    // run per result.
                                    screen.lifecycle
                                        .removeObserver(this)
                                    // Posting defers the launch until after the current destroy
                                    // callback has returned.
                                    Handler(Looper.getMainLooper()).post {
                                        carScreen.launchInScope {
                                            delay(100)
                                            // launchInScope may resume off the main thread; in
                                            // that case the screen calls are relaunched on
                                            // Dispatchers.Main.
                                            val isMain = Looper.getMainLooper().thread == Thread.currentThread()
                                            if (isMain) {
                                                mapScreen.lastLocation?.also {
                                                    mapScreen.openSelectPumpScreen(store, it)
                                                } ?: run {
                                                    mapScreen.showResourceMessage(R.string.error_location_disabled)
                                                }
                                            } else {
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    mapScreen.lastLocation?.also {
                                                        mapScreen.openSelectPumpScreen(store, it)
                                                    } ?: run {
                                                        mapScreen.showResourceMessage(R.string.error_location_disabled)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            })
                    }
                }
            }
        })
}

// Handles a store picked after the result screen was already destroyed.
internal suspend fun handleStoreResult(mapScreen: MapScreen, store: Store) {
    // Waits 100 ms before touching mapScreen, the same delay as in the observer path.
    delay(100)
    val isMain = Looper.getMainLooper().thread == Thread.currentThread()
    if (isMain) {
        // With no known location, the pump screen is not opened and an error message is shown
        // instead.
        mapScreen.lastLocation?.also {
            mapScreen.openSelectPumpScreen(store, it)
        } ?: run {
            mapScreen.showResourceMessage(R.string.error_location_disabled)
        }
    } else {
        // Off the main thread, the screen calls run in a new coroutine on Dispatchers.Main, and
        // this function returns without waiting for it.
        CoroutineScope(Dispatchers.Main).launch {
            mapScreen.lastLocation?.also {
                mapScreen.openSelectPumpScreen(store, it)
            } ?: run {
                mapScreen.showResourceMessage(R.string.error_location_disabled)
            }
        }
    }
}
