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
 * Waits until the result screen is destroyed, then checks the login state again
 * and fuels up on the store details screen if logged in.
 */
class EnsureLoggedInResultListener(
    private val resultScreen: Screen,
    private val launcher: BaseChevronCarScreen,
    private val chevronScreen: BaseChevronCarScreen,
    private val detailsScreen: StoreDetailsScreen
) : OnScreenResultListener {
    
    /**
     * The result value is unused; only the result screen's destruction matters.
     */
    override fun onScreenResult(result: Any?) {
        // An observer added to a destroyed lifecycle gets no events, so onDestroy would never
        // fire; this branch runs the check directly instead.
        if (resultScreen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // Screen already destroyed: run the check after a short delay
            launcher.launchInScope {
                delay(100)
                // Off the main thread, the check and fuel-up are re-dispatched to
                // Dispatchers.Main, so both always run there.
                if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    if (chevronScreen.isLoggedIn()) {
                        StoreDetailsScreen.fuelUp(detailsScreen)
                    }
                } else {
                    // This scope is independent of the launcher; cancelling the launcher does not
                    // cancel this block.
                    CoroutineScope(Dispatchers.Main).launch {
                        if (chevronScreen.isLoggedIn()) {
                            StoreDetailsScreen.fuelUp(detailsScreen)
                        }
                    }
                }
            }
        } else {
            resultScreen.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Removing itself first keeps this check to a single run.
                    resultScreen.lifecycle.removeObserver(this)
                    // Posting defers the launch until the current destroy dispatch has finished.
                    Handler(Looper.getMainLooper()).post {
                        launcher.launchInScope {
                            delay(100)
                            if (android.os.Looper.getMainLooper().getThread() == Thread.currentThread()) {
                                if (chevronScreen.isLoggedIn()) {
                                    StoreDetailsScreen.fuelUp(detailsScreen)
                                }
                            } else {
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (chevronScreen.isLoggedIn()) {
                                        StoreDetailsScreen.fuelUp(detailsScreen)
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
