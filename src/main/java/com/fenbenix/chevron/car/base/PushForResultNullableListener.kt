/*
 * Passes every screen result, null included, to a typed callback.
 */
package com.fenbenix.chevron.car.base

import androidx.car.app.OnScreenResultListener

class PushForResultNullableListener<T>(
    private val callback: (T?) -> Unit
) : OnScreenResultListener {
    override fun onScreenResult(result: Any?) {
        // The cast is unchecked, and null passes through unchanged.
        callback(result as T?)
    }
}
