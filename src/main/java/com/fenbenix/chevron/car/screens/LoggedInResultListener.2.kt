package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.OnScreenResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls fuelUp on screen once the sign-in screen is destroyed and checkScreen reports a login.
 */
class LoggedInResultListener(
    private val lifecycleOwner: SignInScreen,
    private val baseScreen: StoreDetailsScreen,
    private val checkScreen: StoreDetailsScreen,
    private val screen: StoreDetailsScreen
): OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        val lifecycle = lifecycleOwner.lifecycle.currentState
        // Already destroyed means onDestroy will never fire, so the check is launched at once.
        if (lifecycle == Lifecycle.State.DESTROYED) {
            baseScreen.launchInScope {
                ensureLoggedInAfterDelay(checkScreen, screen, result)
            }
        } else {
            // if this screen hasn't been destroyed yet, we add an
            // observer to the lifecycle which will launch the check
            // after it is destroyed
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // make sure we detach the observer
                    lifecycleOwner.lifecycle.removeObserver(this)
                    // Posting defers the launch until the current onDestroy dispatch has returned.
                    Handler(Looper.getMainLooper()).post {
                        baseScreen.launchInScope {
                            // wait briefly before checking the login state
                            delay(100)
                            val isMainThread: Boolean = Looper.getMainLooper().thread == Thread.currentThread()
                            // isLoggedIn and fuelUp always run on the main thread; from any other
                            // thread the check hops to Dispatchers.Main.
                            if (isMainThread) {
                                if (checkScreen.isLoggedIn()) {
                                    fuelUp(screen)
                                }
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (checkScreen.isLoggedIn()) {
                                        fuelUp(screen)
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
