/*
 * Makes the same delayed check as DelayedLoggedInCallback: after 100 milliseconds it runs the
 * callback only if the screen is logged in, and only on the main thread.
 */
package com.fenbenix.chevron.car.base

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PostedLoggedInCallback(
  private val screen: BaseChevronCarScreen,
  private val result: Any?,
  private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    delay(100)
    // On any other thread, the check is launched again on Dispatchers.Main through
    // LoggedInCheckCallbackOnMain.
    val onMainThread = Looper.getMainLooper().thread == Thread.currentThread()
    if (onMainThread) {
      if (screen.isLoggedIn()) {
        callback()
      }
    } else {
      CoroutineScope(Dispatchers.Main).launch(block = LoggedInCheckCallbackOnMain(
        chevronScreen = screen,
        result = result,
        callback = callback,
      ))
    }
  }
}
