/*
 * Dialog button click listener that runs onConfirmed, then logs a button click named by the text
 * of messageResId under the alert's screen name.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface

class AlertButtonListener(
    val onConfirmed: () -> Unit,
    val alert: Alert,
    val messageResId: Int
) : DialogInterface.OnClickListener {
    
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        onConfirmed()
        // This tracking is skipped if onConfirmed throws.
        alert.analyticsHelper.trackClick(
            clickType = CoreAnalytics.ClickType.BUTTON,
            name = alert.view.context.getString(messageResId),
            screen = alert.screenName
        )
    }
}
