/*
 * Wraps a lambda as a dialog dismiss listener that ignores which dialog closed.
 */
package com.fenbenix.chevron.feature.common

import android.content.DialogInterface

class ActionDismissListener(val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) = action()
}
