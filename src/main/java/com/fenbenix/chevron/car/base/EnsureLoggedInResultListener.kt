/*
 * Reacts to a sign-in screen's result by running the success callback once that screen is
 * destroyed and the car screen reports being logged in. If the sign-in screen is already
 * destroyed, the delayed check is launched at once; otherwise a ScreenDestroyObserver waits for
 * its destruction.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle

import com.fenbenix.chevron.car.screens.SignInScreen

internal class EnsureLoggedInResultListener(
  lifecycleScreen: SignInScreen,
  private val chevronScreen: BaseChevronCarScreen,
  private val carScreen: BaseChevronCarScreen,
  private val onSuccess: () -> Unit
) : OnScreenResultListener {
  private val lifecycleScreen: Screen = lifecycleScreen
  override fun onScreenResult(result: Any?) {
    // Identity comparison works here because Lifecycle.State is an enum.
    if (lifecycleScreen.lifecycle.currentState === Lifecycle.State.DESTROYED) {
      chevronScreen.launchInScope(
        DelayedLoggedInCallback(
          screen = carScreen,
          result = result,
          callback = onSuccess
        )
      )
    } else {
      lifecycleScreen
        .lifecycle
        .addObserver(
          ScreenDestroyObserver(
            lifecycleScreen = lifecycleScreen,
            chevronScreen = chevronScreen,
            result = result,
            carScreen = carScreen,
            callback = onSuccess
          )
        )
    }
  }
}
