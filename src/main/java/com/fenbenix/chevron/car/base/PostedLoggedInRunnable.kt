/*
 * Runnable posted to the main looper that hands a PostedLoggedInCallback to
 * chevronScreen.launchInScope, so carScreen's login state is checked after the delay.
 */
package com.fenbenix.chevron.car.base

internal class PostedLoggedInRunnable(
  private val chevronScreen: BaseChevronCarScreen,
  private val result: Any?,
  private val carScreen: BaseChevronCarScreen,
  private val callback: () -> Unit
) : Runnable {
  override fun run() {
    chevronScreen.launchInScope(
      PostedLoggedInCallback(
        result = result,
        screen = carScreen,
        callback = callback,
      )
    )
  }
}
