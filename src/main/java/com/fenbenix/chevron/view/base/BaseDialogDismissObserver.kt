/*
 * Dismisses the given alert dialog when the observed lifecycle owner reaches its destroy event.
 */
package com.fenbenix.chevron.view.base

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BaseDialogDismissObserver(dialog: AlertDialog) : DefaultLifecycleObserver {
    /**
     * Kept as its Dialog supertype, since only dismiss is called on it.
     */
    private val dialog: Dialog = dialog

    override fun onDestroy(owner: LifecycleOwner) {
        dialog.dismiss()
    }
}
