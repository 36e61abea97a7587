/*
 * Pairs display metrics with a rotation value as one immutable value.
 */
package app.inmobile

import android.util.DisplayMetrics

data class DisplayInfo(val metrics: DisplayMetrics, val rotation: Int)
