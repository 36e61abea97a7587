package com.fenbenix.common.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A [ViewPager] that hand off touch events to views on top of it.
 * This makes it possible to add interactive elements that the user can
 * touch on top of the pager
 */
class ViewPagerTouchThrough : ViewPager {
    public constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The pager still processes the event so swiping keeps working.
        super.onTouchEvent(ev)
        // Reporting the event as unconsumed lets it pass on to other views during dispatch.
        return false
    }
}
