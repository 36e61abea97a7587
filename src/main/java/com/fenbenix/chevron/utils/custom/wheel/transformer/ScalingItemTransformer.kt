/*
 * Rewrites an item's bounds as a square around its circle, scaled by the item's angle.
 */
package com.fenbenix.chevron.utils.custom.wheel.transformer

import android.graphics.Rect

import com.fenbenix.chevron.utils.custom.wheel.WheelView

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

class ScalingItemTransformer : WheelItemTransformer {

    override fun transform(itemState: WheelView.ItemState, itemBounds: Rect) {
        val angleDeg = itemState.angle

        // Scale is capped at 1.12 near zero and falls to 0.9 once |angle| reaches about 17.9. For
        // example, angle 10 gives 1.15 - 0.14 = 1.01.
        val scale = min(1.12f, 1.15f - min(.25f, abs(angleDeg * 0.014f)))

        val itemCircle = itemState.circle
        val scaledRadius = itemCircle.radius * scale
        val x = itemCircle.x
        val y = itemCircle.y
        itemBounds.set(
            (x - scaledRadius).roundToInt(),
            (y - scaledRadius).roundToInt(),
            (x + scaledRadius).roundToInt(),
            (y + scaledRadius).roundToInt()
        )
    }
}
