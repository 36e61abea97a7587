package com.fenbenix.utils.binding

import android.content.Context
import com.fenbenix.utils.ui.listeners.OnSwipeTouchListener

/**
 * Swipe listener that runs a [Runnable] on a bottom swipe.
 *
 * @param runnable The runnable to [Runnable.run] on a bottom swipe.
 * @param context The context passed to [OnSwipeTouchListener].
 */
class SwipeBottomRunnableListener(private val runnable: Runnable, context: Context) :
	OnSwipeTouchListener(context) {

	/**
	 * Runs the [runnable].
	 *
	 * @see OnSwipeTouchListener.onSwipeBottom
	 */
	override fun onSwipeBottom() {
		// Exceptions from runnable propagate to the caller of onSwipeBottom; none are caught here.
		runnable.run()
	}
}
