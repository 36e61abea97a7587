/*
 * Wraps NestedScrollView touch handling so an IllegalArgumentException from the base class is
 * passed to NonFatalLogger's handler, when one is set. The event is then reported as consumed
 * instead of the exception propagating.
 */
package com.fenbenix.chevron.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import com.fenbenix.utils.NonFatalLogger

public class SafeNestedScrollView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            NonFatalLogger.errorHandler?.invoke(e)
            true // Consume event to prevent further propagation
        }
}
