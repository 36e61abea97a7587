/*
 * Takes a screen's result and passes it to the callback only after that screen is destroyed,
 * dropping null results.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle

class ScreenResultListener(
    private val screen: Screen,
    private val carScreen: BaseChevronCarScreen,
    private val callback: (Any?) -> Unit
) : OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        // A null result stops here, so the callback is not called for it.
        if (result != null) {
            // On a lifecycle that is already DESTROYED, an observer added now would get no
            // onDestroy, so delivery starts at once in the screen's scope.
            if (screen.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                carScreen.launchInScope {
                    DeliverResultCoroutine(result, callback).run()
                }
            } else {
                // Wait for the screen to be destroyed to deliver the result.
                screen.lifecycle.addObserver(
                    ResultScreenDestroyObserver(screen, carScreen, callback, result)
                )
            }
        }
    }
}
