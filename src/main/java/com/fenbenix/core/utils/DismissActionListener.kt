/*
 * Runs the wrapped lambda each time an attached dialog is dismissed.
 */
package com.fenbenix.core.utils

import android.content.DialogInterface

class DismissActionListener(private val action: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        action()
    }
}
