package com.fenbenix.chevron.car.base

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle

class EnsureLoggedInScreenResultListener(
    private val screen: Screen,
    private val chevronScreen: BaseChevronCarScreen,
    private val targetScreen: BaseChevronCarScreen,
    private val callback: () -> Unit,
) : OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        // A destroyed lifecycle never sends events to a newly added observer, so the result would
        // be lost; it is run in the base screen's scope instead.
        val state = screen.lifecycle.currentState
        if (state == Lifecycle.State.DESTROYED) {
            // The screen is already destroyed; handle the result in the base screen's scope
            chevronScreen.launchInScope(DelayedLoggedInCallback(targetScreen, result, callback))
            return
        }

        // Otherwise, defer handling of the result to a lifecycle observer on the screen
        screen.lifecycle.addObserver(
            ScreenDestroyObserver(screen, chevronScreen, result, targetScreen, callback)
        )
    }
}
