/*
 * Makes sure the user is signed in before the map screen fuels up: a logged-in user goes straight
 * to fuelUp, otherwise a SignInScreen is pushed for a result. Pushing must happen on the main
 * thread, so a call from another thread first hops to Dispatchers.Main. On the main thread the
 * result goes to EnsureLoggedInListener; on the other path it reaches loggedInCheck, either at
 * once or through an observer on the sign-in screen's lifecycle.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import androidx.car.app.OnScreenResultListener
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun BaseChevronCarScreen.ensureLoggedIn(mapScreen: MapScreen) {
    if (isLoggedIn()) {
        mapScreen.fuelUp()
        return
    }
    val signInScreen = SignInScreen(chevronContext)
    // Comparing the main looper's thread with the current thread decides between pushing directly
    // and posting the push to the main dispatcher.
    val isMainThread = Looper.getMainLooper().thread == Thread.currentThread()
    if (isMainThread) {
        signInScreen.screenManager.pushForResult(
            signInScreen,
            EnsureLoggedInListener(signInScreen, this, this, mapScreen)
        )
    } else {
        // Screens may only be pushed from the main thread
        CoroutineScope(Dispatchers.Main).launch {
            signInScreen.screenManager.pushForResult(
                signInScreen,
                OnScreenResultListener { result ->
                    if (signInScreen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        // DESTROYED is the final lifecycle state, so no later event would reach an
                        // observer; the check runs now in this screen's scope.
                        this@ensureLoggedIn.launchInScope { loggedInCheck(this@ensureLoggedIn, mapScreen, result) }
                    } else {
                        // Deliver the result once the sign-in screen's lifecycle allows it
                        val observer = EnsureLoggedInObserver(
                            signInScreen,
                            this@ensureLoggedIn,
                            result,
                            this@ensureLoggedIn,
                            mapScreen
                        )
                        signInScreen.lifecycle.addObserver(observer)
                    }
                }
            )
        }
    }
}
