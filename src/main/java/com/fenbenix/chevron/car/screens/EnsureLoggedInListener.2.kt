package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts fuel-up on mapScreen once carScreen is destroyed, and only if screen reports a logged-in
 * user.
 */
class EnsureLoggedInListener(
    private val carScreen: Screen,
    private val targetScreen: BaseChevronCarScreen,
    private val screen: BaseChevronCarScreen,
    private val mapScreen: MapScreen
) : OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        // if the screen is already destroyed, run the callback right away in the target screen's scope
        if (carScreen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            targetScreen.launchInScope {
                delay(100)
                // the login check and fuelUp must run on the main thread
                if (Looper.getMainLooper().thread == Thread.currentThread()) {
                    // When not logged in, nothing happens. Only isLoggedIn decides this; the
                    // result value passed in is not inspected.
                    if (screen.isLoggedIn()) {
                        mapScreen.fuelUp()
                    }
                } else {
                    // launchInScope may run this block off the main thread, so this hops to
                    // Dispatchers.Main before checking login and calling fuelUp.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (screen.isLoggedIn()) {
                            mapScreen.fuelUp()
                        }
                    }
                }
            }
            return
        }

        // otherwise wait until the screen is destroyed before running the callback
        carScreen.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Removing itself first makes this a one-shot observer, so fuel-up is tried at
                // most once per result.
                carScreen.lifecycle.removeObserver(this)

                // post the callback to the main looper
                Handler(Looper.getMainLooper()).post {
                    // Uses targetScreen's scope because carScreen's lifecycle has already ended.
                    targetScreen.launchInScope {
                        delay(100)
                        if (Looper.getMainLooper().thread == Thread.currentThread()) {
                            if (screen.isLoggedIn()) {
                                mapScreen.fuelUp()
                            }
                        } else {
                            CoroutineScope(Dispatchers.Main).launch {
                                if (screen.isLoggedIn()) {
                                    mapScreen.fuelUp()
                                }
                            }
                        }
                    }
                }
            }
        })
    }
}
