/*
 * A ViewPager that ignores touch, so swipes never change the page, and changes pages from code
 * with a fixed 350 ms decelerating scroll. Both constructors swap ViewPager's internal scroller
 * for MyScroller through reflection.
 */
package com.fenbenix.chevron.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager
import com.fenbenix.chevron.utils.chevLog

class CustomNonSwipeableViewPager : ViewPager {

    constructor(context: Context) : super(context) {
        setMyScroller()
    }

    /**
     * Replaces the private mScroller field that ViewPager animates page changes with. If the
     * reflection throws, the error is logged and the pager keeps its default scroll timing.
     */
    private fun setMyScroller() {
        try {
            val viewpager = ViewPager::class.java
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, MyScroller(context))
        } catch (e: Exception) {
            chevLog(this, e)
        }
    }

    inner class MyScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {

        /**
         * Drops the duration that ViewPager computed and always passes 350, so every page change
         * lasts 350 ms whatever the distance.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setMyScroller()
    }

    /**
     * Returning false here and in onTouchEvent lets child views receive their touches while the
     * pager itself never reacts to a drag.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
