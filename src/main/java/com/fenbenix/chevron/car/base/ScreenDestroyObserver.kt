/*
 * Waits for the sign-in screen's lifecycle to reach onDestroy, then posts a PostedLoggedInRunnable
 * to the main looper. The delayed login check therefore runs in a later message rather than during
 * the destroy dispatch.
 */
package com.fenbenix.chevron.car.base

import android.os.Handler
import android.os.Looper

import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ScreenDestroyObserver(
  private val lifecycleScreen: Screen,
  private val chevronScreen: BaseChevronCarScreen,
  private val result: Any?,
  private val carScreen: BaseChevronCarScreen,
  private val callback: () -> Unit
) : DefaultLifecycleObserver {
  override fun onDestroy(owner: LifecycleOwner) {
    // Unregisters itself so that each observer posts the runnable only once.
    lifecycleScreen.lifecycle.removeObserver(this)
    Handler(Looper.getMainLooper()).post(
      PostedLoggedInRunnable(
        result = result,
        carScreen = carScreen,
        chevronScreen = chevronScreen,
        callback = callback
      )
    )
  }
}
