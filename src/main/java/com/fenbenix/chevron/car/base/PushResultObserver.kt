/*
 * Lifecycle observer that, once the watched screen is destroyed, detaches itself and posts a
 * PushResultPost to the main looper, so the follow-up runs on a later main-thread turn.
 */
package com.fenbenix.chevron.car.base

import android.os.Handler
import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class PushResultObserver(
    private val screen: Screen,
    private val target: BaseChevronCarScreen,
    private val result: Any?,
    private val carScreen: BaseChevronCarScreen,
    private val callback: () -> Unit
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        screen.lifecycle.removeObserver(this)
        val handler = Handler(Looper.getMainLooper())
        handler.post(PushResultPost(target, result, carScreen, callback))
    }
}
