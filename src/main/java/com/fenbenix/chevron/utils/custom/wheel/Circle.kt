/*
 * Holds a circle's center and radius, and gives the angle from the center to a point and the
 * integer square that encloses the circle.
 */
package com.fenbenix.chevron.utils.custom.wheel

import android.graphics.Rect

import kotlin.math.atan2
import kotlin.math.roundToInt

class Circle(
  var x: Float = 0f,
  var y: Float = 0f,
  var radius: Float = 0f
) {

  /**
   * Computes angle to a point at [x],[y] from center of this circle in degrees
   *
   * @param x point's x to compute angle to
   * @param y point's y to compute angle to
   * @return angle from center of circle to a point in degrees
   */
  @Suppress("MemberVisibilityCanBePrivate")
  fun angleTo(x: Float, y: Float): Float {
      // Screen y grows downward, so y is taken as this.y - y: a point straight above the center
      // gives 90, one to the right gives 0.
      val rad = atan2(this.y - y, x - this.x)
      return Math.toDegrees(rad.toDouble()).toFloat()
  }

  override fun toString(): String {
    return "Radius: $radius X: $x Y: $y"
  }

  /**
   * Each edge is rounded on its own, so x = 10.4 with radius 5 gives left 5 and right 15.
   */
  fun getBounds(): Rect {
    return Rect(
      (x - radius).roundToInt(),
      (y - radius).roundToInt(),
      (x + radius).roundToInt(),
      (y + radius).roundToInt()
    )
  }

  companion object
}
