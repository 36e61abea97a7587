/*
 * Waits for the pushed screen to be destroyed, then hands the stored result to a main-thread
 * Handler for delayed delivery.
 */
package com.fenbenix.chevron.car.screens

import android.os.Handler
import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenbenix.chevron.car.base.BaseChevronCarScreen

internal class ResultLifecycleObserver(
    private val screen: Screen,
    private val hostScreen: BaseChevronCarScreen,
    private val checkScreen: BaseChevronCarScreen,
    private val detailsScreen: StoreDetailsScreen,
    private val value: Any?,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching here leaves the screen's lifecycle holding no reference to this observer once
        // it has fired.
        screen.lifecycle.removeObserver(this)
        // Posting defers the work until after the current destroy callback returns; the runnable's
        // path then adds the 100 ms wait in deliverDelayedResult.
        Handler(Looper.getMainLooper()).post(DelayedResultRunnable(hostScreen, checkScreen, detailsScreen, value))
    }
}
