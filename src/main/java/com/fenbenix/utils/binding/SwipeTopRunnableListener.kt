package com.fenbenix.utils.binding

import android.content.Context
import com.fenbenix.utils.ui.listeners.OnSwipeTouchListener

/**
 * Swipe listener that runs a [Runnable] on a top swipe.
 *
 * @param runnable The runnable to [Runnable.run] on a top swipe.
 * @param context The context passed to [OnSwipeTouchListener].
 */
class SwipeTopRunnableListener(private val runnable: Runnable, context: Context) :
	OnSwipeTouchListener(context) {
	/**
	 * Runs the [runnable].
	 *
	 * @see OnSwipeTouchListener.onSwipeTop
	 */
	override fun onSwipeTop() {
		// Exceptions from runnable propagate to the caller of onSwipeTop; none are caught.
		runnable.run()
	}
}
