/*
 * Dismisses the held popup window once an animator carrying this listener ends; other callbacks do
 * nothing.
 */
package com.fenbenix.chevron.feature.offers

import android.animation.Animator
import android.widget.PopupWindow

class DismissPopupOnAnimationEnd(private val popupWindow: PopupWindow) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        popupWindow.dismiss()
    }

    /**
     * Cancelling still leads to an end callback, which dismisses the popup.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
