package com.fenbenix.chevron.car.screens

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CheckInResult

/**
 * Forwards a screen result: through the base screen's scope when the host screen is
 * already destroyed, otherwise through an observer on the host screen's lifecycle.
 */
class PumpScreenResultListener constructor(
  val hostScreen: Screen,
  val baseScreen: BaseChevronCarScreen,
  val pumpScreen: SelectPumpScreen,
  val checkInResult: CheckInResult,
) : OnScreenResultListener {

  override fun onScreenResult(result: Any?) {
    when (hostScreen.lifecycle.currentState) {
      Lifecycle.State.DESTROYED -> {
        // An observer added to a destroyed lifecycle gets no events, so the result would be lost;
        // the base screen's scope handles it instead.
        baseScreen.launchInScope { PumpResultHandler(pumpScreen, checkInResult, result).handle() }
      }
      else -> {
        // On registration the observer is brought up to the current state.
        hostScreen.lifecycle.addObserver(
          PumpResultDestroyObserver(hostScreen, baseScreen, result, pumpScreen, checkInResult),
        )
      }
    }
  }
}
