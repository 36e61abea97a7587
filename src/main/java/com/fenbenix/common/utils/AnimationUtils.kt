/*
 * Builds a 200 ms fade-and-slide for showing or hiding a view. When appearing, the view fades in
 * while rising from 30% of its own height below its place. When disappearing, it fades out while
 * dropping by 30%. Both start after a 100 ms delay and keep their end state because fillAfter is
 * true.
 */
package com.fenbenix.common.utils

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

object AnimationUtils {

    fun createViewChangingAnim(visible: Boolean): AnimationSet {
        val set = AnimationSet(true)
        if (visible) {
            set.addAnimation(AlphaAnimation(0.0f, 1.0f))
            set.addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.3f, Animation.RELATIVE_TO_SELF, 0.0f))
        } else {
            set.addAnimation(AlphaAnimation(1.0f, 0.0f))
            set.addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.3f))
        }
        set.fillAfter = true
        set.duration = 200
        set.startOffset = 100

        return set
    }
}
