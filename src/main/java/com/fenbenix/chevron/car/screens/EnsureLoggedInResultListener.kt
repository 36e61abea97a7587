package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits until the host screen (the sign-in screen) is destroyed, then starts a fuel-up for
 * detailsScreen only when resultScreen reports a login. The result value is unused.
 */
internal class EnsureLoggedInResultListener(
    private val hostScreen: Screen,
    private val screen: BaseChevronCarScreen,
    private val resultScreen: BaseChevronCarScreen,
    private val detailsScreen: StoreDetailsScreen,
) : androidx.car.app.OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        val state = hostScreen.lifecycle.currentState
        // If the sign-in screen is already gone, no destroy callback will come, so the check
        // starts at once.
        if (state == Lifecycle.State.DESTROYED) {
            screen.launchInScope { resolveLoginResult(result, detailsScreen) }
        } else {
            // Otherwise the fuel-up waits until the sign-in screen is destroyed, so it never runs
            // while that screen is still showing.
            hostScreen.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                    // Removing the observer keeps a later lifecycle event from starting a second
                    // fuel-up.
                    hostScreen.lifecycle.removeObserver(this)
                    // Posting defers the launch until after the destroy callback has returned.
                    android.os.Handler(android.os.Looper.getMainLooper()).post {
                        screen.launchInScope { fuelUpIfLoggedIn(result, detailsScreen) }
                    }
                }
            })
        }
    }

    // Waits briefly, then checks the login state on the main thread.
    private suspend fun fuelUpIfLoggedIn(result: Any?, detailsScreen: StoreDetailsScreen) {
        delay(100L)
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            if (resultScreen.isLoggedIn()) {
                detailsScreen.fuelUp()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                if (resultScreen.isLoggedIn()) {
                    detailsScreen.fuelUp()
                }
            }
        }
    }

    // Waits briefly, then checks the login state on the main thread.
    private suspend fun resolveLoginResult(result: Any?, detailsScreen: StoreDetailsScreen) {
        delay(100L)
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            if (resultScreen.isLoggedIn()) {
                detailsScreen.fuelUp()
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                if (resultScreen.isLoggedIn()) {
                    detailsScreen.fuelUp()
                }
            }
        }
    }
}
