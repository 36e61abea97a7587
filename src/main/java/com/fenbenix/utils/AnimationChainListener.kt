/*
 * Links one animation to the next on a TextView: when an animation ends, it runs the action on the
 * formatter and starts the next one.
 */
package com.fenbenix.utils

import android.view.animation.Animation
import android.widget.TextView

class AnimationChainListener(
    private val action: (TextFormatter) -> Unit,
    private val formatter: TextFormatter,
    private val textView: TextView,
    private val nextAnimation: Animation
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        // The action runs first, so whatever it changes is already in place when the next
        // animation starts.
        action(formatter)
        textView.startAnimation(nextAnimation)
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
