package com.fenbenix.chevron.utils.custom.wheel

import android.graphics.drawable.Drawable

/**
 * Main wheel data provider. Provide [Drawable] for each item index
 */
interface WheelAdapter {

  /**
   * Returns amount of items in the wheel
   *
   * @return amount of items in the wheel
   */
  val count: Int

  /**
   * Returns [Drawable] for item at position
   *
   * @param position of a [Drawable] item to return
   * @return [Drawable] for item at position
   * @see .getCount
   */
  fun getDrawable(position: Int): Drawable
}
