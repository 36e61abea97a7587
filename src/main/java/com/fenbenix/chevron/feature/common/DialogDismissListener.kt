/*
 * Runs the given action on each dismiss, ignoring which dialog fired it.
 */
package com.fenbenix.chevron.feature.common

import android.content.DialogInterface

class DialogDismissListener(private val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        action()
    }
}
