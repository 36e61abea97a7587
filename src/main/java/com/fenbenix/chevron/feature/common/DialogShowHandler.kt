/*
 * Responds when a dialog is shown, in one of two ways chosen by kind. One way logs a popup-viewed
 * analytics event for a CustomStyledDialog. The other plays a full-width Lottie confetti animation
 * in a PopupWindow anchored to the top of the dialog's window. target must match kind, since each
 * branch casts it and a mismatch throws ClassCastException.
 */
package com.fenbenix.chevron.feature.common

import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.widget.ImageView
import android.widget.PopupWindow

import com.airbnb.lottie.LottieAnimationView
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.offers.ConfettiAnimationEndListener
import com.fenbenix.core.utils.CoreAnalytics

class DialogShowHandler(
    val target: Any,
    val kind: Int,
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // kind 0 reports the shown popup, any other kind plays confetti over the dialog
        when (kind) {
            0 -> {
                // Analytics, screen name and popup type are read when the dialog is shown, so they
                // must be set before that.
                val target = target as CustomStyledDialog
                CoreAnalytics.logPopupViewed(target.analytics, target.screenName, target.popupType)
            }
            else -> {
                val target = target as Dialog
                val activity = target.ownerActivity
                // Nothing is shown when the dialog has no owner activity or that activity is
                // finishing, so no window opens over a screen that is going away.
                if (activity != null && !activity.isFinishing) {
                    val windowDecorView = target.window?.decorView
                    if (windowDecorView != null) {
                        val animationView = LottieAnimationView(windowDecorView.context)
                        animationView.setAnimation(R.raw.lottie_celebration)
                        animationView.scaleType = ImageView.ScaleType.FIT_XY
                        val confettiWidth = windowDecorView.context.resources.displayMetrics.widthPixels
                        val confettiHeight = windowDecorView.context.resources.getDimensionPixelSize(R.dimen.padding_220dp)
                        val popUpWindow = PopupWindow(animationView, confettiWidth, confettiHeight)
                        // Untouchable, so touches pass through the confetti to the dialog beneath
                        // it.
                        popUpWindow.isTouchable = false
                        val animatorListener = ConfettiAnimationEndListener(popUpWindow)
                        animationView.addAnimatorListener(animatorListener)
                        popUpWindow.showAtLocation(windowDecorView, Gravity.TOP, 0, Int.MIN_VALUE)
                        animationView.playAnimation()
                    }
                }
            }
        }
    }
}
