/*
 * Defers the logged-in check until the source screen is destroyed. When a result arrives,
 * onScreenResult starts loggedInCheck through screen.launchInScope at once if the source is
 * already DESTROYED, or else adds a lifecycle observer that starts it on destruction; baseScreen
 * is the one asked about login, and mapScreen gets fuelUp.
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

class LoggedInResultListener(
    private val sourceScreen: Screen,
    private val screen: BaseChevronCarScreen,
    private val baseScreen: BaseChevronCarScreen,
    private val mapScreen: MapScreen
) : OnScreenResultListener {

    /**
     * Variant taking a SignInScreen, passed on as a plain Screen.
     */
    constructor(
        sourceScreen: SignInScreen,
        screen: BaseChevronCarScreen,
        baseScreen: BaseChevronCarScreen,
        mapScreen: MapScreen,
        @Suppress("UNUSED_PARAMETER") marker: Unit = Unit
    ) : this(sourceScreen as Screen, screen, baseScreen, mapScreen)

    override fun onScreenResult(o: Any?) {
        if (sourceScreen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            screen.launchInScope {
                loggedInCheck(baseScreen, mapScreen, o)
            }
        } else {
            // Run the check only after the sign-in screen has been destroyed
            sourceScreen.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Unregister first so this observer runs only once.
                    sourceScreen.lifecycle.removeObserver(this)
                    // Posting defers the launch until after the destroy callback has returned.
                    Handler(Looper.getMainLooper()).post {
                        screen.launchInScope {
                            loggedInCheck(baseScreen, mapScreen, o)
                        }
                    }
                }
            })
        }
    }
}
