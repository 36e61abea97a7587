/*
 * Handles a tap on a pay confirmation dialog button. It passes the choice to the activity's
 * BasePayViewModel through selectPayOption, dismisses the dialog, and then records the click for
 * analytics.
 */
package com.fenbenix.chevron.feature.pay

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenbenix.chevron.feature.base.BaseChevronActivity

class PayConfirmClickListener(private val activity: BasePayActivity, private val action: Boolean, private val dialog: AlertDialog, private val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val action = action
        val dialog = dialog
        val activity = activity

        // An actionType of 0 passes true as the first selectPayOption argument, and any other
        // value passes false. The action flag is passed through unchanged in both branches.
        when(actionType) {
            0 -> {
                val requestCode = BasePayActivity.requestCode
                // The cast assumes the activity's view model is a BasePayViewModel and throws
                // otherwise.
                with(activity.getViewModel() as BasePayViewModel) {
                    this.selectPayOption(true, action)
                }
                dialog.dismiss()
                BaseChevronActivity.trackClick(activity, view)
            }

            else -> {
                val requestCode = BasePayActivity.requestCode
                with(activity.getViewModel() as BasePayViewModel) {
                    this.selectPayOption(false, action)
                }
                dialog.dismiss()
                BaseChevronActivity.trackClick(activity, view)
            }
        }
    }
}
