package com.fenbenix.chevron.feature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import com.fenbenix.utils.NonFatalLogger

/**
 * NestedScrollView which reports an IllegalArgumentException thrown while handling a touch event
 * instead of crashing.
 */
class SafeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): NestedScrollView(context, attrs) {
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            // The logger is nullable. When it is unset, the exception is dropped.
            NonFatalLogger.logger?.invoke(ex)
            // The failed event is reported as consumed.
            true
        }
    }
}
