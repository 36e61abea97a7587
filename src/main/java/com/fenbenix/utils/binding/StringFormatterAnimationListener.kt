package com.fenbenix.utils.binding

import android.view.animation.Animation
import android.widget.TextView

/**
 * When an animation ends, passes [formatter] to [onEnd] and starts [nextAnimation] on [view].
 */
class StringFormatterAnimationListener(
	private val onEnd: (StringFormatter) -> Unit,
	private val formatter: StringFormatter,
	private val view: TextView,
	private val nextAnimation: Animation
) : Animation.AnimationListener {
	override fun onAnimationStart(animation: Animation?) {}

	/**
	 * onEnd runs before nextAnimation starts, so the new text is applied between the two
	 * animations.
	 */
	override fun onAnimationEnd(animation: Animation?) {
		onEnd(formatter)
		view.startAnimation(nextAnimation)
	}

	override fun onAnimationRepeat(animation: Animation?) {}
}
