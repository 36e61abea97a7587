/*
 * Callback contract for restyling a wheel item's drawable to match that item's
 * WheelView.ItemState.
 */
package com.fenbenix.chevron.utils.custom.wheel.transformer;

import android.graphics.drawable.Drawable;

import com.fenbenix.chevron.utils.custom.wheel.WheelView;

public interface WheelSelectionTransformer {
   void transformItem(Drawable wrapper, WheelView.ItemState itemState);
}
