/*
 * Sets a wheel item's drawable alpha from how far the item is from the selection.
 */
package com.fenbenix.chevron.utils.custom.wheel.transformer

import android.graphics.drawable.Drawable

import com.fenbenix.chevron.utils.custom.wheel.WheelView

import kotlin.math.abs
import kotlin.math.pow

class FadingSelectionTransformer : WheelSelectionTransformer {
    override fun transformItem(drawable: Drawable, itemState: WheelView.ItemState) {
        val distance = itemState.distance
        // Alpha is (1 - |distance|^2.5) * 255, so distance 0.5 gives about 209; past 1 it goes
        // negative and is clamped to 0.
        var alpha = ((1f - abs(distance).toDouble().pow(2.5)) * 255f)
            .toInt()
        if (alpha > 0xff) {
            alpha = 0xff
        } else if (alpha < 0) {
            alpha = 0
        }
        drawable.alpha = alpha
    }
}
