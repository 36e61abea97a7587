/*
 * Suspends 100 ms, then passes the value, which may be null, to the callback on the main thread.
 */
package com.fenbenix.chevron.car.base

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NullableDeliverResultCoroutine(private val value: Any?, private val callback: (Any?) -> Unit) {
    suspend fun run() {
        delay(100)
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            callback.invoke(value)
        } else {
            // From another thread, a new Main-dispatcher scope runs the callback, and run returns
            // without waiting for it.
            CoroutineScope(Dispatchers.Main).launch {
                NullableRunOnMain(callback, value).run()
            }
        }
    }
}
