/*
 * Dialog button click listener that first invokes the confirmation content and then records a
 * button click for the alert's screen, named by the text of messageResId.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface

import com.fenbenix.chevron.utils.compose.ComposeDialogContent

class AlertAnalyticsListener(
    val onConfirmation: ComposeDialogContent, val alert: Alert, val messageResId: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        onConfirmation.invoke()
        alert.analyticsHelper.trackClick(
            clickType = CoreAnalytics.ClickType.BUTTON,
            name = alert.view.context.getString(messageResId),
            screen = alert.screenName
        )
    }
}
