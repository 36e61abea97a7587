/*
 * Waits 100 ms, then invokes the callback when the screen reports a login; the check runs directly
 * on the main thread, or otherwise inside a Dispatchers.Main coroutine through
 * PushResultCallbackAlt.
 */
package com.fenbenix.chevron.car.base

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PushResultDelayedAlt(
    private val screen: BaseChevronCarScreen,
    private val result: Any?,
    private val callback: () -> Unit
) {
    suspend operator fun invoke() {
        delay(100L)
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            if (screen.isLoggedIn()) callback()
        } else {
            val mainCoroutineDispatcher = Dispatchers.Default
            CoroutineScope(Dispatchers.Main).launch {
                PushResultCallbackAlt(screen, result, callback)()
            }
        }
    }

}
