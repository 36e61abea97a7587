/*
 * Ties an alert dialog to a lifecycle: once registered as an observer, it dismisses the dialog
 * when the owner is destroyed.
 */
package com.fenbenix.chevron.view.pay

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DismissOnDestroyObserver(dialog: AlertDialog) : DefaultLifecycleObserver {

    val dialog: Dialog = dialog

    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
