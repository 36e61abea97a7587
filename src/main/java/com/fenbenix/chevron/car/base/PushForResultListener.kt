/*
 * Forwards non-null screen results to a typed callback.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.OnScreenResultListener
import androidx.car.app.Screen

class PushForResultListener<T>(
    screen: Screen,
    private val callback: (T) -> Unit
) : OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        if (result != null) {
            // The cast is unchecked under erasure, so a wrong type fails only when callback runs.
            callback(result as T)
        }
    }
}
