/*
 * Starts the core from a Context: coreStartup passes it to ACHelper and then to
 * MMECore.initializeCore, and logs any Exception through Bio instead of rethrowing it. Public
 * counter fields are recomputed in init and on failure.
 */
package com.belnevio.sse.core

import android.content.Context

import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ACHelper

object CoreHelper {
    @JvmField
    var divisor = 2
    @JvmField
    var cycleSeed = 19
    @JvmField
    var cycleBase = 1
    @JvmStatic
    fun getZero() = 0
    // Counter arithmetic only; it has no effect on startup or logging
    init {
        // With the defaults, (19 + 1) * 19 = 380 and 380 % 2 = 0, so the fields keep their values.
        if (((cycleSeed + cycleBase) * cycleSeed) % divisor != getZero()) {
            cycleSeed = 30
            cycleBase = 36
        }
    }
    @JvmField
    var errorCode = 0
    @JvmStatic
    fun getEighteen() = 18
    fun coreStartup(context: Context) {
        try {
            ACHelper.setContext(context)
            MMECore.initializeCore(context)
        } catch (e: Exception) {
            // The same test as in init, so this branch runs only if the public fields were changed
            // beforehand.
            if (((cycleSeed + cycleBase) * cycleSeed) % divisor != getZero()) {
                cycleSeed = getEighteen()
                errorCode = 34
                if (((cycleSeed + cycleBase) * cycleSeed) % divisor != errorCode)
                {
                    cycleSeed = 62
                    errorCode = getEighteen()
                }
            }
            Bio.e("Handle payload error", e)
        }
    }
}
