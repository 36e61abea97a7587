/*
 * Suspending block, launched by PostedLoggedInCallback on the main dispatcher, that runs the
 * callback only when the screen reports being logged in.
 */
package com.fenbenix.chevron.car.base

import kotlinx.coroutines.CoroutineScope

internal class LoggedInCheckCallbackOnMain(
  private val chevronScreen: BaseChevronCarScreen,
  private val result: Any?,
  private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    if (chevronScreen.isLoggedIn()) {
      callback()
    }
  }
}
