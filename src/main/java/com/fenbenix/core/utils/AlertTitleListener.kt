/*
 * Click listener that runs the supplied action first, then logs a button click with the title and
 * the alert's screen name.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface

class AlertTitleListener(val alert: Alert, val title: String, val action: () -> Unit): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        action.invoke()
        alert.analytics.logInteractionClick(
            CoreAnalytics.ClickType.BUTTON,
            title,
            alert.screenName
        )
    }
}
