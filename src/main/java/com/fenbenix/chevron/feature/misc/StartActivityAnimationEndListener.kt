/*
 * Receives an Animator's start, repeat, end and cancel callbacks; start, repeat and cancel return
 * without acting, so only the end callback has an effect.
 */
package com.fenbenix.chevron.feature.misc

import android.animation.Animator

class StartActivityAnimationEndListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationCancel(animator: Animator) {
        // do nothing
    }

    override fun onAnimationStart(animator: Animator) {
        // do nothing
    }
}
