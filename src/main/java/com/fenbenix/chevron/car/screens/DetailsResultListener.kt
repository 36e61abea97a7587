package com.fenbenix.chevron.car.screens

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.car.base.BaseChevronCarScreen

// Runs the login check right away if the pushed screen is gone, otherwise once it is destroyed.
internal class DetailsResultListener(
    private val screen: Screen,
    private val hostScreen: BaseChevronCarScreen,
    private val checkScreen: BaseChevronCarScreen,
    private val detailsScreen: StoreDetailsScreen,
) : OnScreenResultListener {
    override fun onScreenResult(value: Any?) {
        // A destroyed lifecycle sends no more events, so an observer added now would never see
        // onDestroy.
        if (screen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            hostScreen.launchInScope { checkScreen.checkLoggedInAndFuelUp(detailsScreen, value) }
        } else {
            // The result value is held by the observer until destruction.
            screen.lifecycle.addObserver(ResultLifecycleObserver(screen, hostScreen, checkScreen, detailsScreen, value))
        }
    }
}
