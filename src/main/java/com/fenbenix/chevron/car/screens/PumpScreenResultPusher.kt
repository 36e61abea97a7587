/*
 * Pushes the host screen onto its own screen manager so that its result is routed to pump result
 * handling.
 */
package com.fenbenix.chevron.car.screens

import androidx.car.app.Screen
import com.fenbenix.chevron.car.base.BaseChevronCarScreen
import com.fenbenix.chevron.model.CheckInResult

/** Pushes the host screen for a result, handled by [PumpScreenResultListener]. */
fun pushPumpScreenResult(
  hostScreen: Screen,
  baseScreen: BaseChevronCarScreen,
  pumpScreen: SelectPumpScreen,
  checkInResult: CheckInResult,
) {
  // The listener holds the same four arguments and, once a result arrives, handles it at once if
  // hostScreen is destroyed, otherwise through a lifecycle observer.
  hostScreen.screenManager.pushForResult(
    hostScreen,
    PumpScreenResultListener(hostScreen, baseScreen, pumpScreen, checkInResult),
  )
}
