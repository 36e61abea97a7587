/*
 * Logs the popup view when the dialog shows and, if the alert has onDismiss, routes
 * positive-button clicks to it with a click log.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.fenbenix.core.utils.CoreAnalytics.ClickType

/** What the click log names the positive button when it dismisses the alert. */
private const val BUTTON_TEXT_DISMISSED = "Dismiss"

internal class AlertDialogShowListener(
    private val alert: Alert,
    private val dialog: AlertDialog
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        with(alert) {
            analytics.logPopupViewed(secondaryName ?: currentTitle, screenName)
            // This is set on show because the buttons exist only then. It replaces the button's
            // own listener, so the dialog no longer closes by itself.
            onDismiss?.let { onDismiss ->
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                    onDismiss()
                    analytics.logInteractionClick(ClickType.BUTTON, BUTTON_TEXT_DISMISSED, screenName)
                }
            }
        }
    }
}
