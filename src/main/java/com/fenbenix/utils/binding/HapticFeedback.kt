package com.fenbenix.utils.binding

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import com.fenbenix.utils.HapticVibrator

/**
 * The vibrations that the click bindings give before they pass the click on.
 */
internal object HapticFeedback {

    fun smallVibrate(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /** Plays the HapticVibrator pattern once, where the device has a vibrator. */
    fun heavyVibrate(context: Context) {
        val vibrator = context.getSystemService(Vibrator::class.java) ?: return
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createWaveform(HapticVibrator.timings, HapticVibrator.amplitudes, -1))
        }
    }
}
