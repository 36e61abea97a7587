/*
 * Lets a wheel item's drawing bounds be rewritten in place from its state.
 */
package com.fenbenix.chevron.utils.custom.wheel.transformer

import android.graphics.Rect

import com.fenbenix.chevron.utils.custom.wheel.WheelView

interface WheelItemTransformer {
    fun transform(itemState: WheelView.ItemState, itemBounds: Rect)
}
