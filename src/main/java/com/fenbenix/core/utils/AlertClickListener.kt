/*
 * Handles a dialog button press by running onConfirm first, then logging a BUTTON interaction
 * click labelled with the messageResId string, resolved through alert's activity, under alert's
 * screenName.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface
import androidx.annotation.StringRes

class AlertClickListener(
    @JvmField val onConfirm: () -> Unit,
    @JvmField val alert: Alert,
    @JvmField @StringRes val messageResId: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        onConfirm()
        alert.analytics.logInteractionClick(
            CoreAnalytics.ClickType.BUTTON,
            alert.activity.getString(messageResId),
            alert.screenName,
        )
    }
}
