/*
 * Stand-in for the advertising SDK's SKLogger (the tree's copy lacks it): writes to the Android
 * log.
 */
package tech.belbedex.advertisingsdk.logger

import android.util.Log

object SKLogger {
    private const val TAG = "SKLogger"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
