/*
 * Stand-in for the device-risk SDK's logger Bio, which the tree's copy calls but lacks: writes to
 * the Android log.
 */
package com.belnevio.sse.logging

import android.util.Log

object Bio {
    private const val TAG = "InMobile"

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun w(error: Throwable) {
        Log.w(TAG, error)
    }
}
