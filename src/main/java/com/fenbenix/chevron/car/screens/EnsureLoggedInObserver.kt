/*
 * Waits for a host screen to be destroyed, then stops observing it and runs the delayed logged-in
 * check in the target screen's scope so the map screen can fuel up.
 */
package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.car.base.BaseChevronCarScreen

internal class EnsureLoggedInObserver(
    private val hostScreen: Screen,
    private val targetScreen: BaseChevronCarScreen,
    private val result: Any?,
    private val screen: BaseChevronCarScreen,
    private val mapScreen: MapScreen
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        hostScreen.lifecycle.removeObserver(this)

        // Posting defers the launch until the destroy callback has returned.
        Handler(Looper.getMainLooper()).post {
            targetScreen.launchInScope {
                checkLoggedInAfterDelay(screen, mapScreen, result)
            }
        }
    }
}
