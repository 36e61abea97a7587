/*
 * Index-paired pattern: 0 ms at amplitude 0, then 70 ms at 225.
 */
package com.fenbenix.utils

object HapticVibrator {

    val timings = longArrayOf(0, 70)
    val amplitudes = intArrayOf(0, 225)
}
