package com.fenbenix.chevron.car.base

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle

/**
 * An [OnScreenResultListener] that delivers the screen result to [callback] only once the
 * [Screen] associated with this listener is destroyed.
 *
 * @param screen The [Screen] which the [OnScreenResultListener] is associated with
 */
internal class NullableScreenResultListener(
    private val screen: Screen,
    private val baseScreen: BaseChevronCarScreen,
    private val callback: (Any?) -> Unit
) : OnScreenResultListener {

    /**
     * Each branch delivers the result exactly once, and result may be null.
     */
    override fun onScreenResult(result: Any?) {
        // This check is needed because an observer added to an already destroyed lifecycle never
        // gets onDestroy, so the result would never arrive.
        if (screen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            // If the screen associated with the OnScreenResultListener is already destroyed,
            // immediately kick off a coroutine to deliver the result.
            baseScreen.launchInScope {
                callback(result)
            }
        } else {
            // Wait for the screen associated with the OnScreenResultListener to be destroyed and
            // then deliver the result.
            screen.lifecycle.addObserver(
                ResultDestroyedObserver(
                    screen, baseScreen, callback, result
                )
            )
        }
    }
}
