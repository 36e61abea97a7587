/*
 * Waits 100 milliseconds, then invokes the callback only if the screen reports being logged in,
 * and makes that check on the main thread.
 */
package com.fenbenix.chevron.car.base

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedLoggedInCallback(
  private val screen: BaseChevronCarScreen,
  private val result: Any?,
  private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    delay(100)
    // The check and callback run here only on the main thread; on any other thread, a
    // LoggedInCheckCallback is launched on Dispatchers.Main instead.
    val onMainThread = Looper.getMainLooper().thread == Thread.currentThread()
    if (onMainThread) {
      if (screen.isLoggedIn()) {
        callback()
      }
    } else {
      CoroutineScope(Dispatchers.Main).launch(block = LoggedInCheckCallback(
        chevronScreen = screen,
        result = result,
        callback = callback
      ))
    }
  }
}
