/*
 * Waits until lifecycleScreen is destroyed, then after 100 ms checks baseScreen's login and calls
 * fuelUp on loggedInScreen only if it is logged in, running that check on the main thread.
 */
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
 * lifecycleScreen only supplies the lifecycle to watch, and carScreen only supplies the scope for
 * the delayed work.
 */
class EnsureLoggedInListener(
    private val lifecycleScreen: Screen,
    private val carScreen: BaseChevronCarScreen,
    private val baseScreen: BaseChevronCarScreen,
    private val loggedInScreen: MapScreen,
) :
    OnScreenResultListener {

    override fun onScreenResult(result: Any?) {
        // An already destroyed lifecycle sends no further onDestroy, so the delayed check starts
        // at once instead of waiting for one.
        if (lifecycleScreen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            carScreen.launchInScope {
                delay(100)
                // The dispatcher used by launchInScope is not fixed here, so when this runs off
                // the main thread the check moves to a coroutine on Dispatchers.Main.
                val isMainThread = Looper.getMainLooper().thread === Thread.currentThread()
                if (isMainThread) {
                    if (baseScreen.isLoggedIn()) {
                        loggedInScreen.fuelUp()
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        if (baseScreen.isLoggedIn()) {
                            loggedInScreen.fuelUp()
                        }
                    }
                }
            }
        } else {
            // Defer the login check until the result screen has been destroyed
            lifecycleScreen.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        // Removing the observer first makes it fire only once, so each result
                        // starts one check.
                        lifecycleScreen.lifecycle.removeObserver(this)
                        val looper = Looper.getMainLooper()
                        val handler = Handler(looper)
                        // Posting defers the work until after the current onDestroy dispatch has
                        // returned.
                        handler.post {
                            carScreen.launchInScope {
                                delay(100)
                                val isMainThread =
                                    Looper.getMainLooper().thread === Thread.currentThread()
                                if (isMainThread) {
                                    if (baseScreen.isLoggedIn()) {
                                        loggedInScreen.fuelUp()
                                    }
                                } else {
                                    // This is the same main-thread hand-off as in the
                                    // already-destroyed branch.
                                    CoroutineScope(Dispatchers.Main).launch {
                                        if (baseScreen.isLoggedIn()) {
                                            loggedInScreen.fuelUp()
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
}
