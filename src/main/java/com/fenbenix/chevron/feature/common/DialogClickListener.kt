/*
 * Turns a click on a dialog view into three steps in a fixed order: run the optional action,
 * dismiss the wrapped dialog, then log an interaction click. The action runs before the dismiss,
 * so it still sees the dialog open. The logged label is the text of resId, and kind picks the
 * click type.
 */
package com.fenbenix.chevron.feature.common

import android.view.View
import androidx.annotation.StringRes
import com.fenbenix.chevron.R
import com.fenbenix.core.utils.CoreAnalytics

class DialogClickListener(private val action: (() -> Unit)?,
                          private val dialog: CustomStyledDialog,
                          @StringRes private val resId: Int,
                          private val kind: Int) : View.OnClickListener {

    /**
     * Shortcut for a confirm button: the logged label is R.string.ok and kind is BUTTON.
     */
    constructor(action: (() -> Unit)?, dialog: CustomStyledDialog) : this(action, dialog, R.string.ok, BUTTON)

    companion object {
        const val IN_PAGE = 1
        const val BUTTON = 2
    }

    override fun onClick(view: View) {
        when (kind) {
            BUTTON -> {
                action?.invoke()
                // If the dialog was never created, nothing is dismissed but the click is still logged.
                dialog.dialog?.dismiss()
                dialog.analytics.logInteractionClick(CoreAnalytics.ClickType.BUTTON, dialog.getStringRes(resId), dialog.screenName)
            }
            // IN_PAGE differs from BUTTON only in the click type sent to analytics.
            IN_PAGE -> {
                action?.invoke()
                dialog.dialog?.dismiss()
                dialog.analytics.logInteractionClick(CoreAnalytics.ClickType.IN_PAGE, dialog.getStringRes(resId), dialog.screenName)
            }
            else -> {
                // Any other kind is logged as a button click
                action?.invoke()
                dialog.dialog?.dismiss()
                dialog.analytics.logInteractionClick(CoreAnalytics.ClickType.BUTTON, dialog.getStringRes(resId), dialog.screenName)
            }
        }
    }
}
