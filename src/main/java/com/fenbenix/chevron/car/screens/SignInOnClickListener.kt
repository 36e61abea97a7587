/*
 * Click handler for the car map screen's sign-in action. A logged-in user goes straight to
 * onSignedIn; otherwise a SignInScreen is pushed, and its result is handled by
 * EnsureLoggedInResult. Clicks that arrive off the main thread are launched on the main dispatcher
 * with EnsureLoggedInFallback instead.
 */
package com.fenbenix.chevron.car.screens

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignInOnClickListener(val mapScreen: MapScreen) : androidx.car.app.model.OnClickListener {

    // Continues directly when logged in, otherwise opens sign-in; off the main thread the work moves to the main dispatcher.
    override fun onClick() {
        // The check compares the main looper's thread with the current thread by identity; the
        // screen manager is called directly only on the main-thread branch.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            if (mapScreen.isLoggedIn) {
                mapScreen.onSignedIn()
            } else {
                // The sign-in screen is built from the map screen's app component and pushed
                // through its own screen manager.
                val signInScreen = SignInScreen(mapScreen.appComponent)
                if (Looper.getMainLooper().thread === Thread.currentThread()) {
                    signInScreen.screenManager.pushForResult(
                        signInScreen,
                        EnsureLoggedInResult(signInScreen, mapScreen, mapScreen, mapScreen)
                    )
                } else {
                    CoroutineScope(Dispatchers.Main).launch(
                        block = EnsureLoggedInBlock(
                            null,
                            signInScreen,
                            mapScreen,
                            mapScreen,
                            mapScreen
                        )
                    )
                }
            }
        } else {
            val backgroundDispatcher = Dispatchers.Default
            CoroutineScope(Dispatchers.Main).launch(
                block = EnsureLoggedInFallback(null, mapScreen, mapScreen)
            )
        }
    }
}
