/*
 * Runs the supplied callback when a dialog button is pressed, then reports a button click to the
 * alert's analytics, labelled with the resolved button text and the alert's source.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface

class AlertButtonClickListener(
    private val callback: () -> Unit,
    private val alert: Alert,
    private val textResId: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback()
        alert.analytics.trackClick(
            CoreAnalytics.ClickType.BUTTON,
            alert.view.context.getString(textResId),
            alert.source,
        )
    }
}
