/*
 * Turns fling gestures on a view into swipe callbacks that subclasses override. Every touch event
 * goes to a GestureDetector, and its inner listener sorts each fling by dominant axis, distance
 * and speed before calling one of the four hooks. Exceptions thrown inside are reported as
 * non-fatal and never reach the view.
 */
package com.fenbenix.utils.ui.listeners

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.fenbenix.utils.NonFatalLogger
import kotlin.math.abs

open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    /**
     * Final, so subclasses cannot bypass the detector; the detector's return value decides whether
     * the view keeps receiving the gesture.
     */
    final override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {}

    open fun onSwipeLeft() {}

    open fun onSwipeBottom() {}

    open fun onSwipeTop() {}

    @VisibleForTesting
    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true from onDown makes the detector claim the gesture, so later move and up
         * events arrive and a fling can be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                // A missing start event counts as the origin, so the distances become the end
                // event's coordinates.
                val diffY = e2.y - (e1?.y ?: 0F)
                val diffX = e2.x - (e1?.x ?: 0F)
                // Example: dx 150, dy -40 and velocityX 500 is horizontal, passes both thresholds
                // and calls onSwipeRight. Equal distances count as vertical.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                    }
                }
            } catch (exception: Exception) {
                NonFatalLogger.errorReporter?.invoke(exception, emptyMap())
            }
            // The fling is always reported as not handled, even when a hook ran.
            return false
        }
    }

    companion object {
        /**
         * Distance is compared in pixels and velocity in pixels per second, so the feel changes
         * with screen density.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
