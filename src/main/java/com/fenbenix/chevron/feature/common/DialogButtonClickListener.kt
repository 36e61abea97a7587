/*
 * Handles a tap on a dialog button. It runs the optional callback, dismisses the dialog and logs
 * the click with the button's label text and the dialog's screen name.
 */
package com.fenbenix.chevron.feature.common

import android.view.View
import com.fenbenix.core.utils.CoreAnalytics

class DialogButtonClickListener(val callback: (() -> Unit)?, val dialog: CustomStyledDialog, val labelId: Int, val action: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Only action 1 is different: it logs the click as IN_PAGE. Action 0 and every other value
        // log it as BUTTON.
        when(action){
            0 -> {
                // The callback runs before the dismissal. A null callback is skipped, and the
                // dialog is still dismissed.
                callback?.invoke()
                dialog.dialog?.dismiss()
                dialog.analytics.logInteractionClick(CoreAnalytics.ClickType.BUTTON, dialog.getStringRes(labelId), dialog.screenName)
            }
            1 -> {
                callback?.invoke()
                dialog.dialog?.dismiss()
                dialog.analytics.logInteractionClick(CoreAnalytics.ClickType.IN_PAGE, dialog.getStringRes(labelId), dialog.screenName)
            }
            else -> {
                callback?.invoke()
                dialog.dialog?.dismiss()
                dialog.analytics.logInteractionClick(CoreAnalytics.ClickType.BUTTON, dialog.getStringRes(labelId), dialog.screenName)
            }
        }
    }
}
