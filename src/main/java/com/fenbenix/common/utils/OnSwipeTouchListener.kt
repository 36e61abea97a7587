/*
 * Turns a view's touch stream into four swipe callbacks. onTouch passes every MotionEvent to a
 * GestureDetector. On a fling, its inner listener picks the dominant axis, checks distance and
 * speed against the companion thresholds, and calls one of the open onSwipe methods. Subclasses
 * override only the directions they need; the others do nothing.
 */
package com.fenbenix.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(ctx, GestureListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeTop() = Unit

    open fun onSwipeBottom() = Unit

    open fun onSwipeRight() = Unit

    open fun onSwipeLeft() = Unit

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Claiming the down event makes onTouch return true, so the view keeps delivering the rest
         * of the gesture and a fling can be detected.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The first event can be null; no swipe is reported then.
            e1 ?: return false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger displacement picks the axis. With diffX 150 and diffY 40 only the
                // horizontal test runs, and if |velocityX| is also above 100 it is a right swipe.
                return if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        true
                    } else {
                        false
                    }
                }
            } catch (e: Exception) {
                log(e)
            }
            // Reached only after an exception has been passed to log.
            return false
        }
    }

    companion object {
        /**
         * Distance is compared in MotionEvent pixel coordinates and velocity in pixels per second;
         * both must strictly exceed 100.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
