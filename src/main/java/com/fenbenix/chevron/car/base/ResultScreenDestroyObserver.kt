/*
 * Holds a result until the screen reaches onDestroy, then queues its delivery on the main looper.
 */
package com.fenbenix.chevron.car.base

import android.os.Handler
import android.os.Looper
import androidx.car.app.Screen
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ResultScreenDestroyObserver(
    private val screen: Screen,
    private val carScreen: BaseChevronCarScreen,
    private val callback: (Any?) -> Unit,
    private val value: Any?
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Detaching keeps the lifecycle from holding this observer once the result has been handed
        // off.
        screen.lifecycle.removeObserver(this)
        val handler = Handler(Looper.getMainLooper())
        // Posting runs delivery after this destroy callback has returned, not inside it.
        handler.post(DestroyedResultPost(carScreen, callback, value))
    }
}
