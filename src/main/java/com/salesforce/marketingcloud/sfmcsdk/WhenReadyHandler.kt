/*
 * Delivers an SFMCSdk to a ready listener asynchronously on a looper, logging any exception the
 * listener throws.
 */
package com.salesforce.marketingcloud.sfmcsdk

import android.os.Handler
import android.os.Looper
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SFMCSdkLogger

/**
 * Uses the creating thread's looper, or the main looper if it has none.
 */
class WhenReadyHandler(val listener: SFMCSdkReadyListener) : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {

    private fun execute(sdk: SFMCSdk, listener: SFMCSdkReadyListener) {
        try {
            listener.ready(sdk)
        } catch (e: Exception) {
            SFMCSdkLogger.e("~\$WhenReadyHandler", e) { "Error in ${listener.javaClass.name}" }
        }
    }

    fun deliverSdk(sdk: SFMCSdk) {
        post { execute(sdk, listener) }
    }
}
